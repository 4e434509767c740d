// Stand-in for com.reactive.permissions.PermissionRequester, a runtime-permission requester:
// asks for permissions and answers whether all of them are granted.
package com.reactive.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import stream.reactive.functions.Consumer;

/**
 * Answers true at once when every permission is already granted; otherwise asks the user and
 * answers with the outcome.
 */
public class PermissionRequester {

    private static final String TAG = "PermissionRequester";
    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public Request request(String... permissions) {
        return new Request(permissions);
    }

    /** One pending question; subscribe gets the answer as a Boolean. */
    public class Request {

        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public void subscribe(Consumer consumer) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                answer(consumer, true);
                return;
            }
            AskFragment fragment = new AskFragment();
            fragment.consumer = consumer;
            activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    @SuppressWarnings("unchecked")
    static void answer(Consumer consumer, boolean granted) {
        try {
            consumer.accept(granted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Receives the user's answer, passes it on and removes itself. */
    public static class AskFragment extends Fragment {

        Consumer consumer;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            answer(consumer, granted);
        }
    }
}
