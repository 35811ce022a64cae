package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.AsyncSubject;

/**
 * Stand-in for RxPermissions (RxJava 1 flavour, not served by the registries): only the members this app calls.
 * Permissions not yet granted are asked for through a headless fragment added to the activity; its
 * onRequestPermissionsResult delivers the answer.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;
    private PermissionsFragment fragment;

    /** The activity must be a FragmentActivity (every screen of the app is an AppCompatActivity). */
    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true only when every permission is granted, false otherwise, then completes. */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        // An AsyncSubject keeps the answer for a late subscriber: the system may answer at once.
        AsyncSubject<Boolean> subject = AsyncSubject.create();
        // The permissions are asked for here, as soon as request() is called, even if nothing ever
        // subscribes; the library's request waits for a subscription before asking.
        fragment().ask(missing.toArray(new String[0]), subject);
        return subject;
    }

    private PermissionsFragment fragment() {
        if (fragment == null) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                // Committed asynchronously: callers may run while the manager is executing transactions.
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        }
        return fragment;
    }

    /** The headless fragment that asks the system and hands each answer to the subject of its request. */
    public static class PermissionsFragment extends Fragment {

        private final Map<Integer, AsyncSubject<Boolean>> waiting = new HashMap<>();
        private final Map<Integer, String[]> notAskedYet = new LinkedHashMap<>();
        private int nextCode;

        void ask(String[] permissions, AsyncSubject<Boolean> subject) {
            // Request codes of androidx fragments must fit in 16 bits.
            int code = nextCode++ & 0xffff;
            waiting.put(code, subject);
            if (isAdded()) {
                requestPermissions(permissions, code);
            } else {
                notAskedYet.put(code, permissions);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (Map.Entry<Integer, String[]> entry : notAskedYet.entrySet()) {
                requestPermissions(entry.getValue(), entry.getKey());
            }
            notAskedYet.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            AsyncSubject<Boolean> subject = waiting.remove(requestCode);
            if (subject == null) {
                return;
            }
            // An empty answer means the request was interrupted: nothing was granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onCompleted();
        }
    }
}
