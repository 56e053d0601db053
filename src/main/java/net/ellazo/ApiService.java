package net.ellazo;

import com.soltano.lightfasting.fk.bean.LibAppConfigBean;
import com.soltano.lightfasting.fk.bean.LibAppListBean;
import com.soltano.lightfasting.fk.bean.LibLoginBean;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import i8.g0_2;

import nc.o_2;

import okhttp3.RequestBody;

public interface ApiService {
    @o_2("")
    g0_2<LibBaseResponse> reportLaunch(@nc.a_2 RequestBody body);


    @o_2("")
    g0_2<LibBaseResponse<LibAppConfigBean>> getAppConfig(@nc.a_2 RequestBody body);


    @o_2("api/fkResult/lEptde/olkgyu")
    g0_2<LibBaseResponse<LibAppListBean>> getAppList(@nc.a_2 RequestBody body);

    @o_2("")
    g0_2<LibBaseResponse> reportEvent(@nc.a_2 RequestBody body);

    @o_2("")
    g0_2<LibBaseResponse> reportPageView(@nc.a_2 RequestBody body);

    @o_2("")
    g0_2<LibBaseResponse> reportStatus(@nc.a_2 RequestBody body);

    @o_2("")
    g0_2<LibBaseResponse> reportDevice(@nc.a_2 RequestBody body);

    @o_2("")
    g0_2<LibBaseResponse> reportSession(@nc.a_2 RequestBody body);

    @o_2("")
    g0_2<LibBaseResponse<LibLoginBean>> login(@nc.a_2 RequestBody body);

    @o_2("api/alReport/BbEwgr/Bpoghr")
    g0_2<LibBaseResponse<LibAppListBean>> reportAlert(@nc.a_2 RequestBody body);

    @o_2("api/notifyReport/iImsFr/hitwfy")
    g0_2<LibBaseResponse> reportNotify(@nc.a_2 RequestBody body);
}
