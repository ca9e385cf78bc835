// Part of the Glide stand-in: what i.c.a.b.c(context) returns (Glide's request manager
// retriever, unnamed in the code); c(activity) gives the request manager for an activity.
package i.c.a;

import android.app.Activity;

public class RequestManagerRetriever {

    private final b glide;

    RequestManagerRetriever(b glide) {
        this.glide = glide;
    }

    public i_2 c(Activity activity) {
        return new i_2(glide, activity);
    }
}
