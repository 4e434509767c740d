/*
 * Shows a tenant's personal details, fetched from the server when the screen opens, and lets the
 * user dial the displayed phone number. initView sends a GET to "users/get_user_info/" plus the
 * "user_id" extra, with the "o_id" extra sent as order_form_id. The callback writes name, ID card,
 * sex, phone, age and emergency contact into the text views. The dial button reads the phone
 * number back from its text view, so it only has a number once a response has filled it in.
 */
package com.brivarel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.base.BaseActivity;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.ZukeInfo;
import com.brivarel.presenter.Presenter;

import java.util.HashMap;
import java.util.Map;

public class RenterInfoActivity extends BaseActivity {


    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.sex_tv)
    TextView sex_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.age_tv)
    TextView age_tv;
    @BindView(R.id.urgent_link_tv)
    TextView urgent_link_tv;
    @BindView(R.id.urgent_mobile_tv)
    TextView urgent_mobile_tv;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn)
    TextView btn;



    @OnClick({R.id.btn_back,R.id.btn})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The trimmed text becomes a tel: URI, and ACTION_DIAL opens the dialer with that
                // number filled in rather than placing the call.
                Uri data = Uri.parse("tel:" + phone_tv.getText().toString().trim());
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.renterinfo_layout;
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        Map<String,String> map = new HashMap<>();
        map.put("order_form_id",getIntent().getStringExtra("o_id"));
        HttpHelper.get(this,map,"users/get_user_info/"+getIntent().getStringExtra("user_id"),new TypedCallback<ZukeInfo>(){
            @Override
            public void onSuccess(ZukeInfo resultBean) {
                // The views are updated only when code is 0 and data is non-null; any other
                // response leaves them as laid out.
                if(resultBean.getCode() ==0){
                    if(resultBean.getData() !=null){
                        user_name_tv.setText(resultBean.getData().getReal_name());
                        idcard_tv.setText(resultBean.getData().getId_card());
                        sex_tv.setText(resultBean.getData().getSex_info());
                        phone_tv.setText(resultBean.getData().getMobile());
                        // Age is appended to an empty string so that setText receives text.
                        age_tv.setText(resultBean.getData().getAge()+"");
                        urgent_link_tv.setText(resultBean.getData().getUrgent_link());
                        urgent_mobile_tv.setText(resultBean.getData().getUrgent_mobile());
                    }
                }
            }
        });
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
