/*
 * Shows a shimmer placeholder, then fills a RecyclerView with StationItem rows built from each
 * child of the b_2 snapshot passed to appListener. appListener is attached through
 * i.b().a("MoreApp") right away only when every permission in PermissionUtil.PERMISSIONS is
 * already held. Otherwise the permissions are requested, and onRequestPermissionsResult attaches
 * it once they are granted. A swipe refresh detaches appListener from the current appQuery and
 * attaches it to a fresh one, and onDestroyView detaches it. appList is shared: each snapshot
 * clears and refills it, and setupRecyclerView wraps it in a new StationAdapter.
 */
package mk.myanmar.myradio.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import d.d.p;
import d.d.q0.b0;
import d.f.c.m.a_2;
import d.f.c.m.b_2;
import d.f.c.m.c_2;
import d.f.c.m.f_2;
import d.f.c.m.i;
import d.f.c.m.r;
import d.f.c.m.x.m;

import app.permission.PermissionUtil;
import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;
import app.station.StationAdapter;
import app.station.StationItem;

import java.util.ArrayList;
import java.util.Iterator;

import mk.myanmar.myradio.R;

public class MoreFragment extends Fragment {
    public RecyclerView morerecyclerview;
    public SwipeRefreshLayout swipeRefreshLayout;

    public ShimmerFrameLayout shimmerlayout;



    /**
     * Rebuilt on every setupRecyclerView call, so this reference always points at the adapter
     * currently set on morerecyclerview.
     */
    public StationAdapter adapter;
    /**
     * Holds the StationItem rows. It is created once per view and then cleared and refilled in
     * place, so every adapter built over it reads the same list.
     */
    public ArrayList appList;

    /**
     * Stays null until the permitted path, a refresh or a permission grant assigns it. That is why
     * the refresh handler and onDestroyView check it before calling b().
     */
    public f_2 appQuery;
    /**
     * One listener instance is reused across every query, so detaching it from the old query with
     * b() is enough to stop old results from arriving.
     */
    public r appListener;


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_layout, container, false);
        // Binding must come first, because it fills morerecyclerview, swipeRefreshLayout and
        // shimmerlayout, which the next lines use.
        ButterKnife.bind(this, view);

        // Created before the first setupRecyclerView call, so the first adapter wraps an empty
        // list rather than null.
        appList = new ArrayList();
        shimmerlayout.startShimmer(); //Facebook Shimmer Loader
        shimmerlayout.setVisibility(View.VISIBLE);
        morerecyclerview.setVisibility(View.GONE);

        // Being offline only shows a toast. The rest of the setup still runs, so the listener is
        // still attached.
        if (!NetworkUtil.isConnected(p.a())) {
            b0.c();
            // The font preference picks the toast text: "uni" selects the first string, and any
            // other value selects the second.
            if (AppPrefs.getInstance(p.l).getFont().toString().equals("uni")) {
                b0.c();
                Toast.makeText(p.l, "\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a", Toast.LENGTH_SHORT).show();
            } else {
                b0.c();
                Toast.makeText(p.l, "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039", Toast.LENGTH_SHORT).show();
            }

        }

        // Gives the recycler a layout manager and an empty adapter before any data arrives.
        setupRecyclerView();

        // The snapshot callback rebuilds the list. The error callback is empty, so after an error
        // the shimmer keeps running and the refresh indicator is not cleared.
        appListener = new r() {
            @Override
            public void a(b_2 dataSnapshot) {

                appList.clear();
                // When a() is false, the list is left empty, and it is shown empty below.
                if (dataSnapshot.a()) {
                    Iterator<m> iterator = dataSnapshot.a.iterator();
                    // Each child yields one StationItem, with seven string fields read by key,
                    // from "app_name" through "image_url". The constant 1 is passed as the seventh
                    // constructor argument.
                    for (b_2 child : new a_2(dataSnapshot, iterator)) {
                        String appName = d.f.c.m.v.w0.p.a_2.a(child.a("app_name").a.a.getValue(), String.class);
                        String description = d.f.c.m.v.w0.p.a_2.a(child.a("description").a.a.getValue(), String.class);
                        String description_uni = d.f.c.m.v.w0.p.a_2.a(child.a("description_uni").a.a.getValue(), String.class);
                        String downloadUrl = d.f.c.m.v.w0.p.a_2.a(child.a("download_url").a.a.getValue(), String.class);
                        String playStoreLink = d.f.c.m.v.w0.p.a_2.a(child.a("play_store_link").a.a.getValue(), String.class);
                        String packageName = d.f.c.m.v.w0.p.a_2.a(child.a("package_name").a.a.getValue(), String.class);
                        String photoUrl = d.f.c.m.v.w0.p.a_2.a(child.a("image_url").a.a.getValue(), String.class);

                        StationItem data = new StationItem(
                                appName, description, description_uni,
                                downloadUrl, playStoreLink, packageName,
                                1, photoUrl);

                        appList.add(data);
                    }
                }

                // Builds a new adapter over the refilled appList instead of notifying the existing
                // one.
                setupRecyclerView();

                // The shimmer is swapped for the list even when no children arrived, so an empty
                // result shows an empty list.
                shimmerlayout.stopShimmer();
                shimmerlayout.setVisibility(View.GONE);
                morerecyclerview.setVisibility(View.VISIBLE);

                // Ends the pull-to-refresh animation that onRefresh leaves running.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void a(c_2 error) {
            }
        };

        Activity activity = getActivity();
        String[] perms = PermissionUtil.PERMISSIONS;
        // The check leaves result true below API 23 or when activity or perms is null, so in those
        // cases the listener is attached directly.
        boolean result = true;
        // Runtime permissions are only checked from API 23 (Marshmallow) on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && perms != null) {
            for (String p : perms) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }
        }


        // The request code 1000 comes back in onRequestPermissionsResult, where it is handed to
        // PermissionUtil.allPermissionsGranted.
        if (!result) {
            // Request permissions; the answer comes to this fragment's onRequestPermissionsResult
            requestPermissions(perms, 1000);

        } else {
            appQuery = i.b().a("MoreApp");
            appQuery.a(appListener);
        }


        // The shimmer is restarted before the new query is attached, so the next snapshot callback
        // is the one that hides it again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                shimmerlayout.startShimmer(); //Facebook Shimmer Loader
                shimmerlayout.setVisibility(View.VISIBLE);
                morerecyclerview.setVisibility(View.GONE);
                // Each refresh detaches appListener from the earlier query, then creates a new
                // query and attaches appListener to it.
                if (appQuery != null) {
                    appQuery.b(appListener);
                }
                // A refresh attaches the listener without a permission check, so it also loads
                // when the permissions were denied earlier.
                appQuery = i.b().a("MoreApp");
                appQuery.a(appListener);

                // The offline toast repeats here after reattaching, with the same font-based
                // choice of text as in onCreateView.
                if (!NetworkUtil.isConnected(p.a())) {
                    b0.c();
                    if (AppPrefs.getInstance(p.l).getFont().toString().equals("uni")) {
                        b0.c();
                        Toast.makeText(p.l, "\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a", Toast.LENGTH_SHORT).show();
                    } else {
                        b0.c();
                        Toast.makeText(p.l, "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        return view;
    }

    /**
     * Creates a new LinearLayoutManager and StationAdapter on every call. It is called once at
     * view creation and again after each snapshot.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        morerecyclerview.setLayoutManager(layoutManager);
        adapter = new StationAdapter(getActivity(), appList);
        morerecyclerview.setAdapter(adapter);
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On denial nothing is attached, and the shimmer stays until a swipe refresh attaches the
        // listener.
        if (PermissionUtil.allPermissionsGranted(requestCode, grantResults)) {
            if (permissions.length != 0) {
                permissions[0].equals(Manifest.permission.CAMERA);
            }
            // Granted: the query that the missing permissions held back is attached now.
            appQuery = i.b().a("MoreApp");
            appQuery.a(appListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener touches this view's widgets, so it stops with them.
        if (appQuery != null) {
            appQuery.b(appListener);
        }
    }

}
