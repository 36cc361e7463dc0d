// Stand-in for the media player library's player view under its shortened name: artwork and a play/pause control for its player.
package d.f.b.a.h1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import d.f.b.a.w;

public class f_2 extends FrameLayout {

    private final ImageView artwork;
    private final ImageButton controller;
    private w player;
    private boolean useController = true;

    public f_2(Context context) {
        this(context, null);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Nothing here fills the artwork from media metadata, which the library's view does.
        artwork = new ImageView(context);
        addView(artwork, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new ImageButton(context);
        // One button flips play-when-ready, while the library's control view also has a seek bar
        // and skip controls.
        controller.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.a(!player.g());
                    update();
                }
            }
        });
        addView(controller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        update();
    }

    /** Sets the player that the control plays and pauses; null detaches it. */
    public void setPlayer(w player) {
        this.player = player;
        update();
    }

    public w getPlayer() {
        return player;
    }

    /** Shows or hides the play/pause control. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        update();
    }

    /** The view that shows the artwork. */
    public ImageView getArtworkView() {
        return artwork;
    }

    /** The play/pause control. */
    public View getControllerView() {
        return controller;
    }

    private void update() {
        controller.setVisibility(useController && player != null ? VISIBLE : GONE);
        controller.setImageResource(player != null && player.g()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
