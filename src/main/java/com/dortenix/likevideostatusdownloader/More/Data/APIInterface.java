package com.dortenix.likevideostatusdownloader.More.Data;

import r.n0.b;
import r.n0.d;
import r.n0.l_2;

public interface APIInterface {

    @d
    @l_2("console/api/api.php")
    r.d<AppList>doGetAppList(@b("account_name") String acname);
}
