/*
 * Runs the home dashboard for the currently selected company. Each onResume asks the HomePresenter
 * for room counts and user info using the company's p and c values from AccountManager;
 * showHomeInfo and showUserInfo then write the results into the views. initView starts a one-time
 * version check, and checkAppUpdate turns an AppUpdate into a configured AppUpdater download.
 * Every tile click opens a detail screen with the same p and c extras, so AccountManager must
 * already hold company info before this screen is used.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.AppUpdate;
import com.brivarel.model.HomeInfo;
import com.brivarel.model.Userinfo;
import com.brivarel.presenter.HomePresenter;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.CircleImageView;
import com.brivarel.utils.ImageLoader;
import com.brivarel.utils.SessionManager;
import com.brivarel.utils.appupdate.AppUpdateConfig;
import com.brivarel.utils.appupdate.AppUpdateListener;
import com.brivarel.utils.appupdate.AppUpdater;

import java.io.File;

/**
 * AppUpdateListener is implemented so this activity can be passed to setUpdateListener; all four
 * download callbacks are empty.
 */
public class MainActivity extends BaseActivity<HomePresenter> implements AppUpdateListener {
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.management_rl)
    RelativeLayout management_rl;
    @BindView(R.id.rent_rl)
    RelativeLayout rent_rl;
    @BindView(R.id.sell_data_rl)
    RelativeLayout sell_data_rl;
    @BindView(R.id.sell_ranking_rl)
    RelativeLayout sell_ranking_rl;
    @BindView(R.id.user_rl)
    RelativeLayout user_rl;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.for_rent_num_tv)
    TextView for_rent_num_tv;
    @BindView(R.id.already_rent_num_tv)
    TextView already_rent_num_tv;
    @BindView(R.id.zhuang_rent_num_tv)
    TextView zhuang_rent_num_tv;
    @BindView(R.id.zhunbei_rent_num_tv)
    TextView zhunbei_rent_num_tv;
    @BindView(R.id.company_dai_tv)
    TextView company_dai_tv;
    @BindView(R.id.month_yi_tv)
    TextView month_yi_tv;
    @BindView(R.id.image_head)
    CircleImageView image_head;
    @BindView(R.id.companyname_tv)
    TextView companyname_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mains;
    }

    @Override
    protected HomePresenter createPresenter() {
        return newPresenter();
    }

    public Context getContext() {
        return this;
    }

    /**
     * Only the ids listed here reach onClick; a tile whose id is missing from this list never
     * triggers its branch below.
     */
    @OnClick({
            R.id.management_rl,
            R.id.iv_message,
            R.id.rent_rl,
            R.id.sell_ranking_rl,
            R.id.sell_data_rl,
            R.id.user_rl,
            R.id.rl1,
            R.id.rl2,
            R.id.rl3,
            R.id.rl4
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                startActivity(new Intent(MainActivity.this, MessageListActivity.class));
                break;
            case R.id.management_rl:
                Intent intent = new Intent(MainActivity.this, HouseManagementActivity.class);
                // Every branch calls getCompanyInfo() directly, so a null company info throws on
                // the first tap of any tile except the message icon.
                intent.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                intent.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                startActivity(intent);
                break;
            case R.id.rent_rl:
                Intent rentintent = new Intent(MainActivity.this, HousingRentalActivity.class);
                rentintent.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                rentintent.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                startActivity(rentintent);
                break;
            case R.id.sell_ranking_rl:
                Intent sellintent = new Intent(MainActivity.this, HouseOrderListActivity.class);
                sellintent.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                sellintent.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                startActivity(sellintent);
                break;
            case R.id.sell_data_rl:
                Intent companyintent = new Intent(MainActivity.this, XiaoShouDataActivity.class);
                companyintent.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                companyintent.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                // The name is taken from what the view currently shows, which is the last
                // showUserInfo result, or the layout's initial text if user info has not yet
                // arrived.
                companyintent.putExtra("companyname", companyname_tv.getText().toString());
                startActivity(companyintent);
                break;
            case R.id.user_rl:
                Intent userintent = new Intent(MainActivity.this, UserInfoActivity.class);
                userintent.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                userintent.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                startActivity(userintent);
                break;
            case R.id.rl1:
                // The four quick tiles all open KuaiHouseActivity and differ only in the "s"
                // extra: DAIJIAO for rl1, YIJIAO for rl2, YUQI for rl3 and TENGDUI for rl4.
                Intent kuaidaijiao = new Intent(MainActivity.this, KuaiHouseActivity.class);
                kuaidaijiao.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                kuaidaijiao.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                kuaidaijiao.putExtra("s", "DAIJIAO");
                startActivity(kuaidaijiao);
                break;
            case R.id.rl2:
                Intent kuaiyijiao = new Intent(MainActivity.this, KuaiHouseActivity.class);
                kuaiyijiao.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                kuaiyijiao.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                kuaiyijiao.putExtra("s", "YIJIAO");
                startActivity(kuaiyijiao);
                break;
            case R.id.rl3:
                Intent kuaiyuqi = new Intent(MainActivity.this, KuaiHouseActivity.class);
                kuaiyuqi.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                kuaiyuqi.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                kuaiyuqi.putExtra("s", "YUQI");
                startActivity(kuaiyuqi);
                break;
            case R.id.rl4:
                Intent kuaitengdui = new Intent(MainActivity.this, KuaiHouseActivity.class);
                kuaitengdui.putExtra("p", AccountManager.getInstance().getCompanyInfo().getP());
                kuaitengdui.putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
                kuaitengdui.putExtra("s", "TENGDUI");
                startActivity(kuaitengdui);
                break;
        }
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void onResume() {
        // Loading in onResume rather than initView refreshes the counts and the message badge each
        // time the user comes back, for example after deleting messages in MessageListActivity.
        super.onResume();
        presenter.loadHome(AccountManager.getInstance().getCompanyInfo().getP(), AccountManager.getInstance().getCompanyInfo().getC());
        presenter.loadUserInfo(AccountManager.getInstance().getCompanyInfo().getP(), AccountManager.getInstance().getCompanyInfo().getC());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        // The version check starts once when the view is set up, not on every resume.
        presenter.checkVersion();
        // Name and mobile are separated by three tab characters; this needs SessionManager to hold
        // the LoginInfo saved at login, with a non-null user.
        username_tv.setText(SessionManager.getInstance().getLoginInfo().getUser().getReal_name() + "\t\t\t" + SessionManager.getInstance().getLoginInfo().getUser().getMobile());
    }

    @Override
    protected void initListener() {

    }

    public void showHomeInfo(HomeInfo homeInfo) {
        // Each count is shown with the suffix 间 appended; for example, a getDai() of 5 displays as
        // "5间".
        for_rent_num_tv.setText(homeInfo.getData().getDai() + "间");
        already_rent_num_tv.setText(homeInfo.getData().getChu() + "间");
        zhuang_rent_num_tv.setText(homeInfo.getData().getZhuang() + "间");
        zhunbei_rent_num_tv.setText(homeInfo.getData().getZhun() + "间");
        company_dai_tv.setText(homeInfo.getData().getCompany_dai() + "间");
        month_yi_tv.setText(homeInfo.getData().getMonth_yi() + "间");
    }

    public void showUserInfo(Userinfo userinfo) {
        // The avatar loads only for a non-empty URL; otherwise image_head keeps whatever image it
        // already shows.
        if (!AppUtils.isEmpty(userinfo.getData().getAvatar_url())) {
            ImageLoader.loadImage(MainActivity.this, userinfo.getData().getAvatar_url(), image_head);
        }
        companyname_tv.setText(userinfo.getData().getCompany_name());
        // Any count above zero switches to the message_one icon; zero or less shows the plain
        // message icon.
        if (userinfo.getData().getMessage_count() > 0) {
            iv_message.setImageResource(R.mipmap.message_one);
        } else {
            iv_message.setImageResource(R.mipmap.message);
        }
        Logger.d(userinfo.getData().getMessage_count() + "");
    }

    public void checkAppUpdate(AppUpdate appUpdate) {
        // Missing data or type 0 means no update, and nothing happens. Any other type starts a
        // download, and only type 2 forces it: type 1 gives setForceUpdate(false), type 2 gives
        // true.
        if (appUpdate.getData() == null || appUpdate.getData().getType() == 0) {

        } else {
            AppUpdateConfig updateConfig = new AppUpdateConfig()
                    .setShowDialog(true)
                    .setShowProgress(true)
                    .setAutoInstall(true)
                    .setSilent(true)
                    .setForceUpdate(appUpdate.getData().getType() == 2)
                    .setUpdateListener(this);
            // The APK is saved as gappupdate.apk under the app's private files directory in
            // AppUpdate, with up to 2 retries; the numeric size is converted to a string for the
            // updater.
            AppUpdater appUpdater = AppUpdater.with(getContext())
                    .setFileName("gappupdate.apk")
                    .setUrl(appUpdate.getData().getUrl())
                    .setIcon(R.mipmap.ic_launcher)
                    .setShowNotification(true)
                    .setConfig(updateConfig)
                    .setDownloadDir(getFilesDir() + "/AppUpdate")
                    .setMaxRetry(2)
                    .setVersion(appUpdate.getData().getVersion())
                    .setSize(appUpdate.getData().getSize() + "")
                    .setUpdateMessage(appUpdate.getData().getMessage());
            appUpdater.start();
        }
    }

    /**
     * None of the download events changes this activity; progress, completion, cancellation and
     * errors are all ignored here.
     */
    @Override
    public void onDownloadProgress(int progress, int total) {

    }

    @Override
    public void onDownloadComplete(File file) {

    }

    @Override
    public void onDownloadCancelled() {

    }

    @Override
    public void onDownloadError(Exception e) {

    }
}
