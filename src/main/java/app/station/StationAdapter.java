/*
 * Fills a RecyclerView with StationItem rows, each showing an image, a title, a name and two
 * buttons. For view type 1, onCreateViewHolder inflates list_item_1 into a StationViewHolder, and
 * onBindViewHolder loads the image, sets the texts and wires the buttons. The action button opens
 * the item's app when the PackageManager has a launch intent for packageName, and otherwise queues
 * an APK download through DownloadManager. The same check at bind time picks the button's label.
 * Every user-facing string is chosen by comparing the AppPrefs font setting with "zaw".
 */
package app.station;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;

import d.d.p;

import java.util.List;

import mk.myanmar.myradio.R;

public class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list reference as is, so later changes to that list
     * reach the adapter only after RecyclerView is notified.
     */
    public List<StationItem> stations;

    public Context context;

    public StationAdapter(Context context, List<StationItem> heroes) {
        this.stations = heroes;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each item. Only type 1 is handled when creating and binding
        // rows.
        return stations.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AppPrefs.getInstance(context);

        RecyclerView.ViewHolder holder = null;

        View v = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any viewType other than 1 leaves holder null, so every StationItem must carry viewType
        // 1.
        switch (viewType) {
            case 1:
                v = layoutInflater.inflate(R.layout.list_item_1,parent,false);
                holder = new StationViewHolder(v);
                break;
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

      // The item is looked up through holder.getAdapterPosition() rather than the position argument.
      final StationItem item = stations.get(holder.getAdapterPosition());

        // Branches on the holder's own view type, which was produced from this item's
        // getItemViewType value.
        switch (holder.getItemViewType()) {
            case 1:

                StationViewHolder vh1 = (StationViewHolder) holder;

                NetworkUtil.loadImage(vh1.imageView,item.imageUrl,context);
                vh1.titleView.setText(item.title);
                // Details opens item.link with an ACTION_VIEW intent, and the system picks the
                // handler.
                vh1.detailsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
                        }
                    }
                });

                PackageManager pm = context.getPackageManager();

                // A null launch intent is turned into NameNotFoundException, so the installed and
                // not-installed cases each take one path. The label differs between those cases
                // and between the two font settings.
                try {

                    Intent app = pm.getLaunchIntentForPackage(item.packageName);

                    if (app == null) {
                        throw new PackageManager.NameNotFoundException();
                    }

                    if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw"))
                    {
                        vh1.actionButton.setText("\u1016\u103c\u1004\u1039\u1037\u101b\u1014\u1039");
                    } else  {
                        vh1.actionButton.setText("\u1016\u103d\u1004\u103a\u1037\u101b\u1014\u103a");
                    }

                    vh1.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_black_24dp,0,0,0);
                } catch (PackageManager.NameNotFoundException e) {
                    if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw"))
                    {
                        vh1.actionButton.setText("\u101b\u101a\u1030\u101b\u1014\u1039");
                    } else  {
                        vh1.actionButton.setText("\u101b\u101a\u1030\u101b\u1014\u103a");
                    }

                }
                // The click repeats the installed check instead of reusing the bind-time result,
                // so it reflects apps installed or removed after binding.
                vh1.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PackageManager pm = context.getPackageManager();
                        try {

                            Intent app = pm.getLaunchIntentForPackage(item.packageName);

                            if (app == null) {
                                throw new PackageManager.NameNotFoundException();
                            }

                            app.addCategory(Intent.CATEGORY_LAUNCHER);
                            context.startActivity(app);
                        } catch (PackageManager.NameNotFoundException e) {
                            // For an app that is not installed, it downloads item.downloadUrl into
                            // the public Downloads folder as the title plus ".apk" (a title of
                            // Radio gives Radio.apk). The notification stays visible after
                            // completion.
                            Uri Download_Uri = Uri.parse(item.downloadUrl);
                            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, item.title+".apk");
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadManager.enqueue(request);
                            Toast.makeText(p.a(), "Download Request Successful", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                // Font "zaw" uses zawName and the first set of labels, and any other value uses
                // uniName. This overwrites the titleView text set earlier with a fixed prefix
                // followed by item.title in parentheses.
                if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw"))
                {
                    vh1.nameField.setText(item.zawName);
                    vh1.detailsButton.setText(" \u107e\u1000\u100a\u1039\u1037\u101b\u1014\u1039");
                    vh1.titleView.setText("\u1021\u1015\u101c\u102e\u1031\u1000\u1038\u101b\u103d\u1004\u1039\u1038\u1014\u102c\u1019\u100a\u1039   (" + item.title + ")");
                } else  {
                    vh1.nameField.setText(item.uniName);
                    vh1.detailsButton.setText("\u1000\u103c\u100a\u1037\u103a\u101b\u1014\u103a");
                    vh1.titleView.setText("\u1021\u1015\u101c\u102e\u1000\u1031\u1038\u101b\u103e\u1004\u103a\u1038\u1014\u102c\u1019\u100a\u103a  (" + item.title + ")");
                }

                break;
        }

    }

    /**
     * Finds the row's child views by id once, when the holder is created, so binding only reads
     * these fields.
     */
    public static class StationViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public Button actionButton,detailsButton;
        public EditText nameField;

        public StationViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageview);

            titleView = itemView.findViewById(R.id.textview);
            actionButton = itemView.findViewById(R.id.button1);
            detailsButton = itemView.findViewById(R.id.button2);
            nameField = itemView.findViewById(R.id.edittext);

        }
    }

}
