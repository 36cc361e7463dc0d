/*
 * Shows the splash screen: the title image and text slide in with the downtoup and uptodown
 * animations, the logo turns twice, and the caption is chosen by the stored font setting. A
 * background thread waits four seconds, then starts MainActivity and finishes this activity.
 */
package mk.myanmar.myradio;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.AppPrefs;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen  extends AppCompatActivity {

    public TextView splashText;
    public LinearLayout titleImageLayout,titleTextLayout;
    public ImageView logoImage;
    public Animation upToDownAnim,downToUpAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        logoImage = (ImageView) findViewById(R.id.imageView2);
        titleImageLayout=(LinearLayout)findViewById(R.id.titleimage);
        titleTextLayout=(LinearLayout)findViewById(R.id.titletxt);
        splashText = (TextView) findViewById(R.id.splashDesc);
        upToDownAnim= AnimationUtils.loadAnimation(this, R.anim.uptodown);
        downToUpAnim= AnimationUtils.loadAnimation(this, R.anim.downtoup);

        titleImageLayout.setAnimation(downToUpAnim);
        titleTextLayout.setAnimation(upToDownAnim);
        // The pivot is at 0.5 of the view's own width and height, so the logo spins around its
        // centre; 720 degrees over 2000 ms at linear speed is one turn per second.
        RotateAnimation anim = new RotateAnimation(0.0f, 720.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(2000);
        anim.setInterpolator(new LinearInterpolator());
        logoImage.startAnimation(anim);
        AppPrefs.getInstance(this);
        // Any stored font other than "zaw" gets the second caption.
        if(AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")){
            splashText.setText("\u1019\u1002\u1039\u101c\u102c\u1090\u103d\u102d\u1031\u101e\u102c\u1031\u1014\u1094 \u1031\u101c\u1038\u103b\u1016\u1005\u1039\u1015\u102b\u1031\u1005 ");
        }else{
            splashText.setText("\u1019\u1002\u103a\u101c\u102c\u101b\u103e\u102d\u101e\u1031\u102c\u1014\u1031\u1037 \u101c\u1031\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1005\u1031");
        }

        // If the sleep is interrupted, the stack trace is printed and neither startActivity nor
        // finish runs, so the splash stays on screen.
        Thread timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(4000);
                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        timerThread.start();

    }
}
