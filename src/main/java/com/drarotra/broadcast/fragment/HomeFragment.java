/*
 * Builds the home screen: two tabbed ViewPagers of child fragments, three header sections switched
 * by visibility, and a paged pull-to-refresh list of dynamic posts loaded over HTTP. initView
 * inflates and wires every view, then initData registers a local broadcast receiver, builds the
 * list adapter and loads page 0. The field num is the page cursor shared by the pull-to-refresh
 * listener, the broadcast receiver and refrush: a load with num 0 replaces the list and later
 * pages are appended to it. Collecting a post sends an UPDATE_DYNAMIC local broadcast, which
 * resets num and reloads the list. A QR scan path checks the camera permission, starts a capture
 * activity and routes its result to a user or group screen.
 */
package com.drarotra.broadcast.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.CommentActivity;
import com.drarotra.broadcast.activity.broad.AddDynamicActivity;
import com.drarotra.broadcast.activity.broad.DynamicDetailActivity;
import com.drarotra.broadcast.activity.broad.GroupDataActivity;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.activity.broad.SearchActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.HomeDynamic;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ItemHomeDynamicBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.SearchEditText;
import com.drarotra.broadcast.view.SharePopBottom;
import com.drarotra.broadcast.view.dialog.PopupDialog;
import com.zx.activity.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Cached root view; when non-null, initView returns it without inflating again or re-attaching
     * listeners.
     */
    View v = null;
    private ViewPager my_viewPager;
    private TextView first, second, third, subsecond_text, subthird_text, subfour_text,
            subfive_text, secfirst_text, secsecond_text;
    ImageView search_btn;
    private LinearLayout subsecond, subthird, subfour, subfive;
    private RelativeLayout dynamic;
    private ViewPager sec_viewPager;
    private RelativeLayout secfirst, secsecond;

    private View subsecond_line, subthird_line, subfour_line, subfive_line, secfirst_line, secsecond_line;

    BaseBindingAdapter dynamicAdapter;

    PullToRefreshListView dynamic_pulltorefresh_list;
    private RelativeLayout dynamicLayout;
    /**
     * Page index sent with the keyword search in refrush(String), separate from num, which pages
     * the normal list.
     */
    private int curPage = 0;

    private LinearLayout online, broadcast, twoCode;
    /**
     * Zero-based page cursor for the dynamic list. Pull-down and the UPDATE_DYNAMIC receiver reset
     * it to 0, pull-up increments it, and a failed load steps it back by one.
     */
    int num = 0;
    /**
     * Request code passed to startActivityForResult for the QR scanner; onActivityResult only
     * handles results carrying this code.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Created lazily in initPop, then reused for later shows and read again by updataUserInfo.
     */
    PopupDialog popupDialog = null;

    private RelativeLayout emptyDynamic;
    private SearchEditText searchEditText;
    private SharePopBottom share;

    ImageView write_dynamic;

    /**
     * Registered in initData and unregistered in onDestroyView; it is set to null afterwards so a
     * second onDestroyView does not unregister it twice.
     */
    private Receiver receiver;

    @Override
    public View initView() {
        // A cached view skips all setup below, so the listeners and adapters are attached only
        // once for that view.
        if (this.v != null) {
            return this.v;
        }
        View v = View.inflate(getActivity(), R.layout.fragment_home, null);

        my_viewPager = (ViewPager) f(R.id.my_viewPager, v);
        sec_viewPager = (ViewPager) f(R.id.sec_viewPager, v);
        searchEditText = (SearchEditText) f(R.id.search_text, v);
        // The search button inside the text field runs the keyword search. It is skipped when
        // Utils.stringIsNull returns true for the typed text.
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                if (!Utils.stringIsNull(searchEditText.getText().toString())) {
                    refrush(searchEditText.getText().toString());
                }
            }
        });

        first = (TextView) f(R.id.first, v);
        second = (TextView) f(R.id.second, v);
        third = (TextView) f(R.id.third, v);
        search_btn = (ImageView) f(R.id.search_btn, v);
        write_dynamic = (ImageView) f(R.id.write_dynamic, v);

        subsecond = (LinearLayout) f(R.id.subsecond, v);
        subthird = (LinearLayout) f(R.id.subthird, v);
        subfour = (LinearLayout) f(R.id.subfour, v);
        subfive = (LinearLayout) f(R.id.subfive, v);
        twoCode = (LinearLayout) f(R.id.two_code, v);
        secfirst = (RelativeLayout) f(R.id.secfirst, v);
        secsecond = (RelativeLayout) f(R.id.secsecond, v);
        dynamicLayout = (RelativeLayout) f(R.id.dynamic, v);
        dynamic_pulltorefresh_list = (PullToRefreshListView) f(R.id.dynamic_pulltorefresh_list, v);

        online = (LinearLayout) f(R.id.online, v);
        broadcast = (LinearLayout) f(R.id.broadcast, v);
        dynamic = (RelativeLayout) f(R.id.dynamic, v);
        subsecond_text = (TextView) f(R.id.subsecond_text, v);
        subthird_text = (TextView) f(R.id.subthird_text, v);
        subfour_text = (TextView) f(R.id.subfour_text, v);
        subfive_text = (TextView) f(R.id.subfive_text, v);
        secfirst_text = (TextView) f(R.id.secfirst_text, v);
        secsecond_text = (TextView) f(R.id.secsecond_text, v);
        subsecond_line = f(R.id.subsecond_line, v);
        subthird_line = f(R.id.subthird_line, v);
        subfour_line = f(R.id.subfour_line, v);
        subfive_line = f(R.id.subfive_line, v);

        emptyDynamic = (RelativeLayout) f(R.id.empty_layout, v);

        secfirst_line = f(R.id.secfirst_line, v);
        secsecond_line = f(R.id.secsecond_line, v);
        subsecond.setOnClickListener(this);
        subthird.setOnClickListener(this);
        subfour.setOnClickListener(this);
        subfive.setOnClickListener(this);
        secfirst.setOnClickListener(this);
        secsecond.setOnClickListener(this);
        write_dynamic.setOnClickListener(this);
        twoCode.setOnClickListener(this);
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        third.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        // The child fragment manager ties the pager's fragments to this fragment's lifecycle
        // rather than to the activity's.
        VpAdapter vp = new VpAdapter(getChildFragmentManager());
        my_viewPager.setAdapter(vp);
        my_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            // Tab highlighting is done while scrolling, not in onPageSelected, so the underline
            // follows the drag. arg0 is the index of the leftmost visible page, so dragging from
            // page 1 toward page 2 keeps tab 1 lit until page 2 fully settles.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

                // All four tabs are first reset to the normal color with their underlines hidden,
                // so exactly one tab stays highlighted after the checks below.
                subsecond_text.setTextColor(Color.parseColor("#333333"));
                subsecond_line.setVisibility(View.GONE);

                subthird_text.setTextColor(Color.parseColor("#333333"));
                subthird_line.setVisibility(View.GONE);

                subfour_text.setTextColor(Color.parseColor("#333333"));
                subfour_line.setVisibility(View.GONE);

                subfive_text.setTextColor(Color.parseColor("#333333"));
                subfive_line.setVisibility(View.GONE);

                if (arg0 == 0) {

                    subsecond_text.setTextColor(Color.parseColor("#fea018"));
                    subsecond_line.setVisibility(View.VISIBLE);

                } else if (arg0 == 1) {


                    subthird_text.setTextColor(Color.parseColor("#fea018"));
                    subthird_line.setVisibility(View.VISIBLE);

                } else if (arg0 == 2) {


                    subfour_text.setTextColor(Color.parseColor("#fea018"));
                    subfour_line.setVisibility(View.VISIBLE);
                } else if (arg0 == 3) {


                    subfive_text.setTextColor(Color.parseColor("#fea018"));
                    subfive_line.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });


        SecAdapter vp1 = new SecAdapter(getChildFragmentManager());
        sec_viewPager.setAdapter(vp1);

        sec_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

            }

            // Same reset-then-highlight scheme as the first pager, over its two tabs.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

                secfirst_text.setTextColor(Color.parseColor("#333333"));
                secfirst_line.setVisibility(View.GONE);

                secsecond_text.setTextColor(Color.parseColor("#333333"));
                secsecond_line.setVisibility(View.GONE);


                if (arg0 == 0) {

                    secfirst_text.setTextColor(Color.parseColor("#fea018"));
                    secfirst_line.setVisibility(View.VISIBLE);

                } else if (arg0 == 1) {
                    secsecond_text.setTextColor(Color.parseColor("#fea018"));
                    secsecond_line.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Page 0 is selected explicitly so the first tab of the second pager starts active.
        sec_viewPager.setCurrentItem(0);
        initData();
        // The profile prompt is shown only to a logged-in user whose nickname, position and
        // company are all empty. If any one of them is set, no prompt appears.
        if (Application.getInstance().getUserInfo() != null) {
            final User user1 = Application.getInstance().getUserInfo();
            if (Utils.stringIsNull(user1.getNickName()) && Utils.stringIsNull(user1.getCompanyPosition())
                    && Utils.stringIsNull(user1.getCompany())) {
                initPop();
            }
        }
        return v;
    }



    private void initData() {

        receiver = new Receiver();
        // Other code in the process can broadcast UPDATE_DYNAMIC to make this list reload from
        // page 0; update() below sends exactly this action.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter("UPDATE_DYNAMIC"));
        // Mode.BOTH enables both gestures: pull-down restarts from page 0 and pull-up asks for the
        // next page.
        OwnUtils.initListView(dynamic_pulltorefresh_list, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // The old items are cleared before the request so the list does not show stale
                // rows while page 0 loads. The null check covers the adapter having no list yet.
                if (dynamicAdapter != null && dynamicAdapter.getList() != null) {
                    dynamicAdapter.getList().clear();
                    dynamicAdapter.notifyDataSetChanged();
                }
                num = 0;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // num is advanced before the request. If the request fails, refrush's onError
                // steps it back, so the same page is asked for again on the next pull-up.
                num++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the parent's adapter rather than dynamicAdapter, so
                // positions stay aligned when the ListView wraps the adapter to add header rows.
                HomeDynamic dynamic= (HomeDynamic) parent.getAdapter().getItem(position);
                startActivity(new Intent(getActivity(),DynamicDetailActivity.class).putExtra("id",dynamic.getDynamic().getId()));
            }
        });
        // The adapter starts with a null list; the first successful refrush fills it with setList.
        dynamicAdapter = new BaseBindingAdapter<HomeDynamic, ItemHomeDynamicBinding>(getContext(), null, R.layout.item_home_dynamic) {
            @Override
            public void bindObj(final ItemHomeDynamicBinding binding, final HomeDynamic holderBean) {

                // Rows are recycled, so every bind re-attaches the click listeners and resets the
                // image and icon below for the current item. Otherwise a reused row would act on
                // an earlier item.
                binding.setObj(holderBean);

                Log.e("动态", "-----" + holderBean.getDynamic().getTranspond() + "-----" + holderBean.getDynamic().getCollect() + "---" + holderBean.getDynamic().getComment()+"id  "+holderBean.getDynamic().getId());
                binding.comments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //评论
                        startActivity(new Intent(getActivity(), CommentActivity.class).putExtra("type", "dynamic").putExtra("id", holderBean.getDynamic().getId()));
                    }
                });
                binding.zhuanfa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(holderBean.getUser());
                    }
                });
                binding.zanLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        collect(holderBean.getUser(), binding);
                    }
                });
                // Only the first picture is shown. With no pictures the image view is hidden, so a
                // recycled row does not keep a previous item's image.
                if (holderBean.getDynamicPic() != null && holderBean.getDynamicPic().size() > 0) {
                    binding.image.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.displayImage(holderBean.getDynamicPic().get(0), binding.image);
                } else
                    binding.image.setVisibility(View.GONE);
                // A getIsCollect value above 0 marks the post as already collected. Zero or
                // negative shows the plain icon.
                if (holderBean.getIsCollect() > 0) {
                    binding.zanImg.setImageResource(R.mipmap.zan_yi);
                } else {
                    binding.zanImg.setImageResource(R.mipmap.icon_zan);
                }

            }
        };
        // Attaches the empty-state view before the adapter, so an empty result shows it instead of
        // a blank list.
        Utils.setEmptyViewForDynamic(getActivity(), dynamic_pulltorefresh_list, "");
        dynamic_pulltorefresh_list.setAdapter(dynamicAdapter);
        // First load, with num still 0, so the result replaces the adapter's list.
        refrush();
    }

    @Override
    public void onDestroyView() {
        if (receiver != null) {
            // Unregisters with the same LocalBroadcastManager instance used in initData. Otherwise
            // broadcasts would still reach this fragment after its view is gone.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }

    /**
     * Loads page num, 10 items at a time. For example, with num = 2 it asks for the third page,
     * and those items are appended after the 20 already shown.
     */
    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("num", num);
        map.put("size", 10);
        // myId is sent only for a logged-in user with a positive id. Anonymous requests omit the
        // key entirely.
        if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getUserId() > 0) {
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
        }
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/getDynamicList", map, new MyCallBack<CommonBeanBase<PagerModel<HomeDynamic>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<HomeDynamic>> result) {
                // The refresh spinner is stopped before the null checks, so it also stops when the
                // response has no data.
                dynamic_pulltorefresh_list.onRefreshComplete();
                if (result != null && result.getData() != null) {
                    PagerModel<HomeDynamic> model = result.getData();
                    List<HomeDynamic> list = model.getList();
                    if (list != null && list.size() > 0) {
                        Log.e("网络请求动态", "-------------" + "list长度" + list.size() + "  ----homeDynamicId= ---" + list.get(0).getDynamic().getId() + "");
                    }

                    if (list != null) {
                        if (list.size() == 0) {

                        }
                        // A page-0 result, or one arriving while the adapter has no list yet,
                        // replaces the list; later pages are appended. A null list in the response
                        // leaves the adapter unchanged.
                        if (num == 0 || dynamicAdapter.getList() == null) {
                            dynamicAdapter.setList(list);
                        } else {
                            dynamicAdapter.getList().addAll(list);
                        }
                        dynamicAdapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void onError(String message) {
                dynamic_pulltorefresh_list.onRefreshComplete();
                // Undoes the increment from onPullUpToRefresh so the failed page is requested
                // again. The check keeps num from going below 0 when page 0 fails.
                if (num > 0) {
                    num = num - 1;
                }
                ToastUtils.showMessage(getActivity(), message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tabs sub* pick pages of the first pager and sec* pick pages of the second.
        // first/second/third switch the header sections, and the rest open other screens.
        switch (v.getId()) {
            case R.id.subsecond:

                my_viewPager.setCurrentItem(0);
                break;

            case R.id.subthird:

                my_viewPager.setCurrentItem(1);
                break;
            case R.id.secfirst:

                update(0);
                break;

            case R.id.secsecond:

                update(1);
                break;

            case R.id.first:

                updateFirstHead(0);
                break;
            case R.id.second:

                updateFirstHead(1);
                break;
            case R.id.third:

                updateFirstHead(2);
                break;
            case R.id.write_dynamic:
                startActivity(new Intent(getActivity(), AddDynamicActivity.class));
                break;
            case R.id.two_code:


                // With no camera permission there are two cases. If the system says a rationale
                // should be shown, the user has refused before, so only a toast is shown and no
                // request is made. Otherwise the permission is requested with code 1000.
                if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            Manifest.permission.CAMERA)) {
                        // The user has denied the camera permission before
                        Toast.makeText(getActivity(), "您已禁止该权限，需要重新开启。", Toast.LENGTH_SHORT).show();
                    } else {
                        //No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CAMERA},1000);
                    }
                }else {

                    // Permission already held, so the scanner opens at once. Its result comes back
                    // to onActivityResult under REQUEST_CODE.
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }



                break;

            case R.id.search_btn:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.subfour:

                my_viewPager.setCurrentItem(2);
                break;
            case R.id.subfive:

                my_viewPager.setCurrentItem(3);
                break;


            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {

            // 1000 matches the code passed to requestPermissions in onClick. An empty grantResults
            // array, as when the request is interrupted, is treated as a refusal.
            case 1000: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }

            }
            break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // 处理扫描结果
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    Toast.makeText(getActivity(), "数据为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // result_type 1 means a decoded string is present and 2 means decoding failed. Any
                // other value is ignored without a message.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Log.e("二维码数据", "-----------------" + result);

                    try {
                    // Checked in order: a string containing "u" is handled as a user code even if
                    // it also contains "a". The user id is the text from index 5 on, so for a
                    // 9-character result, the last 4 characters are parsed as a long.
                    if (result.contains("u")) {

                        long userId = Long.valueOf(result.substring(5));
                        startActivity(new Intent(getActivity(), GrouperDetailActivity.class).putExtra("userId", userId));

                        Log.e("userId", "-----" + userId);

                    } else if (result.contains("a")) {

                        // Group codes take the number from index 4 on. For a 7-character result,
                        // the last 3 characters are parsed.
                        long groupId = Long.valueOf(result.substring(4));
                        startActivity(new Intent(getActivity(), GroupDataActivity.class).putExtra("groupId", groupId));

                        Log.e("groupId", "-----" + groupId);
                    }
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Backs the second pager with two BroadFragment pages whose "type" argument is the page index
     * as text, "0" or "1".
     */
    class SecAdapter extends FragmentPagerAdapter {

        public SecAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when no fragment for that position exists yet in
         * the fragment manager. The arguments are therefore set once per page.
         */
        @Override
        public Fragment getItem(int arg0) {
            BroadFragment fragment = new BroadFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", arg0 + "");
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    /**
     * Backs the first pager with four FollowFragment pages whose "type" argument does not follow
     * page order. Positions 0, 1, 2 and 3 get "4", "3", "1" and "2".
     */
    class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            FollowFragment f = new FollowFragment();
            Bundle bundle = new Bundle();
            // Any position outside 0 to 3 would get an empty bundle. getCount returning 4 keeps
            // positions within that range.
            if (arg0 == 0) {

                bundle.putString("type", 4 + "");

            } else if (arg0 == 1) {
                bundle.putString("type", 3 + "");

            } else if (arg0 == 2) {
                bundle.putString("type", 1 + "");

            } else if (arg0 == 3) {
                bundle.putString("type", 2 + "");
            }


            f.setArguments(bundle);

            return f;
        }

        @Override
        public int getCount() {
            return 4;
        }

    }

    /**
     * Selecting a page fires onPageScrolled, which updates the second pager's tab highlight.
     */
    private void update(int index) {
        sec_viewPager.setCurrentItem(index);
    }

    /**
     * Dims all three headers to 0.6 and hides all three sections, then shows the chosen one at
     * full opacity. An index outside 0 to 2 leaves every section hidden and every header dimmed.
     */
    public void updateFirstHead(int index) {
        first.setAlpha(0.6f);
        second.setAlpha(0.6f);
        third.setAlpha(0.6f);
        online.setVisibility(View.GONE);
        broadcast.setVisibility(View.GONE);
        dynamic.setVisibility(View.GONE);
        if (index == 0) {
            online.setVisibility(View.VISIBLE);
            first.setAlpha(1.0f);
        } else if (index == 1) {
            broadcast.setVisibility(View.VISIBLE);
            second.setAlpha(1.0f);
        } else if (index == 2) {
            dynamic.setVisibility(View.VISIBLE);
            third.setAlpha(1.0f);
        }
    }

    private void initPop() {
        // The dialog and its click handler are built only once; later calls just show it again.
        if (popupDialog == null) {
            popupDialog = new PopupDialog(getActivity(), R.layout.first_pop, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        // Save only starts the profile update, and the dialog closes on success.
                        // The other two buttons close it directly.
                        case R.id.save:
                            updataUserInfo();
                            break;
                        case R.id.more:
                            popupDialog.dismiss();
                            break;
                        case R.id.skip_layout:
                            popupDialog.dismiss();
                            break;
                    }
                }
            }, new int[]{R.id.save, R.id.more, R.id.skip_layout});
        }
        popupDialog.show();
    }

    /**
     * Shares require login; a logged-out user only gets a toast. The popup is built from the post
     * author's link, nickname and avatar, and is anchored to the bottom center of the list.
     */
    public void share(User user) {
        if (dynamic != null) {
            if (Application.getInstance().getUserInfo() == null) {
                ToastUtils.showMessage(getActivity(), "请登录");
            } else {
                // A new popup replaces the field on every call, so it always carries the current
                // item's user.
                share = new SharePopBottom(getActivity(), user.getLink(), user.getNickName(), user.getHeadPortraitPath());
                share.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                if (share.isShowing()) {
                    share.dismiss();
                } else {
                    share.showAtLocation(dynamic_pulltorefresh_list, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        }
    }


    /**
     * Collects the post bound to this row. Its id comes from the binding's object, not from the
     * user argument, and no request is sent without a logged-in user.
     */
    public void collect(User user, final ItemHomeDynamicBinding binding) {
        if (dynamic == null) {
            ToastUtils.showMessage(getActivity(), "数据加载错误");
        } else {
            Map<String, Object> map = new HashMap<>();
            if (Application.getInstance().getUserInfo() == null) {
                ToastUtils.showMessage(getActivity(), "请登录");
            } else {
                map.put("userId", Application.getInstance().getUserInfo().getUserId());
                map.put("dynamicId", binding.getObj().getDynamic().getId());
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/collect", map, new MyCallBack<CommonBeanBase<String>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<String> result) {
                        ToastUtils.showMessage(getActivity(), "收藏成功");
                        // The row's icon switches at once. The broadcast from update() then clears
                        // the list and reloads it from page 0, so the row is rebuilt from server
                        // data.
                        binding.zanImg.setImageResource(R.mipmap.zan_yi);
                        update();

                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
            }
        }
    }

    /**
     * Sends the same UPDATE_DYNAMIC action that Receiver listens for, so the list here and any
     * other registered listener reload.
     */
    public void update() {
        Intent intent = new Intent();
        intent.setAction("UPDATE_DYNAMIC");
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
        lbm.sendBroadcast(intent);
    }

    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action filter already limits delivery to UPDATE_DYNAMIC, and this check repeats
            // it. The body does the same reset-and-reload as pull-down.
            if (intent.getAction().equals("UPDATE_DYNAMIC")) {
                if (dynamicAdapter != null && dynamicAdapter.getList() != null) {
                    dynamicAdapter.getList().clear();
                    dynamicAdapter.notifyDataSetChanged();
                }
                num = 0;
                refrush();
            }
        }
    }

    /**
     * Reached only from the profile dialog, which initView shows only when user info is present.
     * That is why getUserInfo() is used here without a null check.
     */
    private void updataUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("nickName", popupDialog.getName());
        map.put("company", popupDialog.getCompany());
        map.put("position", popupDialog.getPosition());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updateRegist", map, new MyCallBack<CommonBeanBase<User>>() {
            @Override
            public void onSuccess(CommonBeanBase<User> result) {
                // The server's returned user replaces the stored one, and the dialog closes only
                // after that succeeds. On error it stays open for another try.
                Application.getInstance().updateUserInfo(result.getData());
                popupDialog.dismiss();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(getActivity(), message);
            }
        });
    }

    /**
     * Keyword search over the same list and adapter, 10 items per page. Unlike refrush(), it does
     * not stop the pull-to-refresh spinner or adjust any page counter on error.
     */
    public void refrush(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("num", curPage);
        map.put("size", 10);
        map.put("key", key);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/searchDynamic", map, new MyCallBack<CommonBeanBase<PagerModel<HomeDynamic>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<HomeDynamic>> result) {
                if (result != null && result.getData() != null) {
                    PagerModel<HomeDynamic> model = result.getData();
                    List<HomeDynamic> list = model.getList();

                    // When curPage is 0 or the adapter has no list yet, the search results replace
                    // the shown list. Otherwise they are appended to it.
                    if (curPage == 0 || dynamicAdapter.getList() == null) {
                        dynamicAdapter.setList(list);
                    } else {
                        dynamicAdapter.getList().addAll(list);
                    }
                    dynamicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(getActivity(), message);
            }
        });
    }

}
