/*
 * Shows a splash screen that starts StatService analytics with debug output on, gives the status
 * bar dark text through ImmersionBar, and then sends the user on after a fixed delay. A one-shot
 * TimerTask checks AccountManager for a stored user. With none, it opens LoginActivity; otherwise
 * it opens MainActivity. It finishes the splash in both cases, so Back does not return to it.
 * onDestroy cancels the timer and releases the ImmersionBar instance.
 */
package com.brivarel;

import android.content.Intent;

import com.baidu.mobstat.StatService;
import com.gyf.barlibrary.ImmersionBar;
import com.brivarel.base.BaseActivity;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.AccountManager;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
    /**
     * Kept in a field so onDestroy can release the same instance that initView set up.
     */
    private ImmersionBar splashImmersionBar;
    public Timer timer = new Timer();
    @Override
    protected Presenter createPresenter() {
        // This screen makes no data calls, so it supplies no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        setTheme(R.style.AppTheme);
        StatService.setDebugOn(true);
        StatService.start(this);
        splashImmersionBar = ImmersionBar.with(this);
        splashImmersionBar.statusBarDarkFont(true).init();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if(AccountManager.getInstance().getUser()==null){
                    Intent intent = new Intent(SplashActivity.this,LoginActivity.class);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }else{
                    Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }
            }
        };
        // Fires once after 3200 ms on the Timer's own background thread, not the main thread;
        // onDestroy cancels it if the activity is destroyed first.
        timer.schedule(task, 3200);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {

        // splashImmersionBar is assigned in initView, so this assumes initView ran before destruction.
        super.onDestroy();
        timer.cancel();
        splashImmersionBar.destroy();
    }
}
