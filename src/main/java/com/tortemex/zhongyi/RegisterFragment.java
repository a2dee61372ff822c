/*
 * Builds a registration form, checks the name, email and password locally, and posts them through
 * a WebClient subclass. The click handler shows the activity's progress dialog and sends the
 * request only after every check passes. The result callback closes that dialog in every branch,
 * then either moves to the login screen or marks the field the server rejected. A TextWatcher
 * flags disallowed password characters while typing, and a toggle masks or shows both password
 * fields.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.net.URLEncoder;

public class RegisterFragment extends Fragment {
	/**
	 * Held as a field rather than a local because the tw watcher, created with the fragment,
	 * writes its error onto this view.
	 */
	private EditText edt_psw;	
	private final String USER_URL="https://register.example:9090/mobileclient/AjaxAddUser.ashx";	
	
	@Override    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v= inflater.inflate(R.layout.register, container, false);
		final EditText edt_name = (EditText)v.findViewById(R.id.edt_userName);
		final EditText edt_email = (EditText)v.findViewById(R.id.edt_email);
		final EditText edt_ispsw=(EditText)v.findViewById(R.id.edt_isPassWord);
        edt_psw=(EditText)v.findViewById(R.id.edt_passWord);
        // tw is initialized when the fragment is constructed, so it already exists when it is
        // attached here.
        edt_psw.addTextChangedListener(tw);
		final ToggleButton tb_psw=(ToggleButton)v.findViewById(R.id.tb_psw);
		// Checked shows both the password and its confirmation as plain text; unchecked masks both
		// again.
		tb_psw.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				tb_psw.setChecked(isChecked);
                if (isChecked)
                {
                	 edt_psw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                	 edt_ispsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                else
                {
                	edt_psw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                	edt_ispsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
				
			}
			
		});

		Button btn=(Button)v.findViewById(R.id.btn_login);
		
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{
				
				final String name = edt_name.getText().toString();
				final  String  psw = edt_psw.getText().toString();
				final String email =edt_email.getText().toString();
				String ispsw=edt_ispsw.getText().toString();
				// Checks run in the order name, email, blank password, password shorter than 6,
				// then confirmation match. The first failing field gets an error and focus, and
				// nothing is sent; a password of only spaces fails the blank check.
				if (name.trim().equalsIgnoreCase(""))
				{
					edt_name.setError("帐号不能为空!");
					edt_name.requestFocus();					
				}
				else if (email.trim().equalsIgnoreCase(""))
				{
					edt_email.setError("邮箱不能为空!");
					edt_email.requestFocus();
				}
				else if (psw.trim().equalsIgnoreCase(""))
				{
					edt_psw.setError("密码不能为空或者空格!");
					edt_psw.requestFocus();					
				}
				else if (psw.length()<6)
				{
					edt_psw.setError("请输入密码，长度在6-16个字之间，由字母、数字、_、-组成!");
					edt_psw.requestFocus();						
				}
				else if (psw.equals(ispsw))
				{				
					// The progress dialog shown here is closed through dismissDialog in every
					// result branch and in the failure callback.
					getActivity().showDialog(ZhongyiActivity.PROGRESS_DIALOG);
					WebClient  client = new WebClient(){
					@Override
					protected void onPostExecute(String result)
					{
						// Replies are matched ignoring case: ok opens the login screen, userhave
						// and emailhave mark the name or email field, and anything else is
						// reported as a network delay.
						if (result.equalsIgnoreCase("ok"))
						{
							dismissDialog();							
							Toast.makeText(v.getContext(), "注册成功!", Toast.LENGTH_SHORT).show();
							
							//转到登录页面
							Fragment f= new LoginFragment();
							changeFragment(f);
						}
						else if (result.equalsIgnoreCase("userhave"))
						{							
							dismissDialog();														
							edt_name.setError("用户名已存在!");
							edt_name.requestFocus();				
						}		
						else if (result.equalsIgnoreCase("emailhave"))
						{							
							dismissDialog();														
							edt_email.setError("邮箱已被使用!");
							edt_email.requestFocus();				
						}	
						else
						{	
							dismissDialog();
							Toast.makeText(v.getContext(), "网络延迟!", Toast.LENGTH_SHORT).show();
						}								
					}		
					@Override
					protected void onPostFaild()
					{
						dismissDialog();
						Toast.makeText(v.getContext(), "网络延迟!", Toast.LENGTH_SHORT).show();
					}
				};				
					// Each value is URL-encoded so characters such as & or = in the name, email or
					// password do not break the form body.
					client.execute(USER_URL, "userName="+URLEncoder.encode(name)+"&email="+URLEncoder.encode(email)+"&passWord="+URLEncoder.encode(psw));
				}
				else {
					edt_ispsw.setError("密码不一致!");
					edt_ispsw.requestFocus();					
				}
			}

			
		});
		return v;
	}
	
	private void dismissDialog()
	{
		// removeDialog after dismissDialog drops the activity's kept dialog, so the next
		// showDialog builds it anew.
		getActivity().dismissDialog(ZhongyiActivity.PROGRESS_DIALOG);
		getActivity().removeDialog(ZhongyiActivity.PROGRESS_DIALOG);
	}
	
	private void changeFragment(Fragment f)
	{
		FragmentManager fm =getFragmentManager();
		FragmentTransaction ft =fm.beginTransaction();
		ft.replace(R.id.frameLayout1, f);
		// Adding to the back stack lets Back return from the login screen to this form.
		ft.addToBackStack(null);	
    	ft.commit();
	}
	TextWatcher tw=new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				String text= s.toString();
				String allowed= "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-";
				int i=0;
				// flag any character outside the allowed set
				for (i=0;i<text.length();i++){
					if (allowed.indexOf(text.charAt(i))<0 ) 
			        {
		        		edt_psw.setError("请输入密码，长度在6-16个字之间，由字母、数字、_、-组成!");
						edt_psw.requestFocus();							        	
			        }
				 
				}
				
				
			}
			
		};
	
}
