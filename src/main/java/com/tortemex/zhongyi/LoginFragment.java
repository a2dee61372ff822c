/*
 * Inflates the login layout, makes its register button open RegisterFragment through the inherited
 * changeFragment, and records a page view with the inherited tracker each time the view is
 * created.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 登录页：注册按钮打开注册页。
 */
public class LoginFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.login, container, false);

		v.findViewById(R.id.btn_register).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						changeFragment(new RegisterFragment());
					}
				});
		tracker.trackPageView("登录");
		return v;
	}
}
