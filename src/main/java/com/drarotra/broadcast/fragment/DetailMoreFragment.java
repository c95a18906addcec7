/*
 * Shows the profile of a User passed as the serializable "user" argument through data binding, and
 * opens the QR code screen for that user when the code view is tapped. The view is inflated and
 * bound once and reused on later initView calls.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.Group2DCodeActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.FragmentDetailMoreBinding;

/**
 * 个人信息界面更多
 */
public class DetailMoreFragment extends BaseFragment {

    private View rootView;
    FragmentDetailMoreBinding binding;

    @Override
    public View initView() {
        if (rootView != null) return rootView;
        rootView = View.inflate(getActivity(), R.layout.fragment_detail_more, null);
        binding = DataBindingUtil.bind(rootView);
        // Read once when the view is first built; the click handler captures this object, so later
        // argument changes do not reach it.
        final User user = (User) getArguments().getSerializable("user");
        binding.setObj(user);
        binding.erweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Group2DCodeActivity.class);
                // Passes the nick name and the code value, with type set to "person".
                intent.putExtra("name",user.getNickName());
                intent.putExtra("erweima",user.getTwoDimensionalCode());
                intent.putExtra("type","person");
                startActivity(intent);
            }
        });
        return rootView;
    }
}
