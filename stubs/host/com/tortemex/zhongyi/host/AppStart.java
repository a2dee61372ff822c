/*
 * The app's start on its host here: Robolectric stands in for the phone. This launches the
 * launcher activity, ZhongyiActivity, against the content server that -Dzhongyi.server names,
 * lets the splash end as it does on a phone, then runs the MainActivity that it started, prints
 * the texts that the home screen shows and saves the screen as target/home.png.
 *
 * mvn test -Dtest=AppStart -Dzhongyi.server=http://127.0.0.1:8080
 */
package com.tortemex.zhongyi.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortemex.zhongyi.MainActivity;
import com.tortemex.zhongyi.ZhongyiActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		ZhongyiActivity splash = Robolectric.setupActivity(ZhongyiActivity.class);
		Intent next;
		while ((next = shadowOf(splash).peekNextStartedActivity()) == null) {
			if (splash.isFinishing()) {
				throw new IllegalStateException("the splash ended without starting the app");
			}
			run(10);
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next)
				.setup().get();
		// the home page's lists and pictures come from the server
		for (int i = 0; i < 100; i++) {
			run(20);
		}
		View screen = main.getWindow().getDecorView();
		print(screen);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(),
				screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/home.png");
	}

	private static void run(long millis) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		Thread.sleep(millis);
	}

	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
