/*
 * Supplies images for Html.fromHtml text in a TextView, loading each image from its URL in the
 * background. getDrawable returns a LevelListDrawable at once, with a placeholder at level 0.
 * LoadImage later adds the downloaded bitmap as level 1, resizes the drawable to the screen width
 * and switches to that level. The TextView's text is then set again so the layout picks up the new
 * size. If the download fails, the placeholder stays.
 */
package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class HtmlImageGetter implements Html.ImageGetter {

    private Context mContext;
    private TextView contentTv;
    public HtmlImageGetter(Context context, TextView textView) {
        this.mContext = context;
        this.contentTv = textView;
    }
    @Override
    public Drawable getDrawable(String source) {
        // The same drawable object goes to the text and to LoadImage, so changing its level and
        // bounds later updates the image already placed in the text.
        LevelListDrawable drawable = new LevelListDrawable();
        Drawable empty = mContext.getResources().getDrawable(R.drawable.icon_zuowen_null);
        drawable.addLevel(0, 0, empty);
        // Initial bounds match the placeholder's intrinsic size, because a drawable with empty
        // bounds would take up no space until the image arrives.
        drawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        // One AsyncTask runs per image. The params are untyped, so index 0 must be the URL string
        // and index 1 the LevelListDrawable.
        new LoadImage().execute(source, drawable);
        return drawable;
    }

    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            // 获取 Bitmap 对象
            try {
                // A malformed URL or a network error is logged and null is returned. A stream the
                // decoder can't read also gives null, and onPostExecute then leaves the
                // placeholder showing.
                InputStream is = new URL(source).openStream();
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // 拿到图片
                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                // 将Bitmap对象宽高进行调整，使图片正常显示。
                mDrawable.addLevel(1, 1, drawable);
                mDrawable = getDrawableAdapter(mContext, mDrawable, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);
                // reset the text so the TextView redraws with the loaded image
                contentTv.invalidate();
                CharSequence t = contentTv.getText();
                contentTv.setText(t);
            }
        }

        /**
         * Scales to the full screen width and keeps the aspect ratio: a 400x300 bitmap on a 1080
         * px screen gets bounds of 1080x810. The product is computed in int before dividing.
         */
        public LevelListDrawable getDrawableAdapter(Context context, LevelListDrawable levelListDrawable, int width, int height){
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            //让图片填充屏幕宽度，高度自适应
            levelListDrawable.setBounds(0, 0, screenWidth, (int)(screenWidth*height/width));
            return levelListDrawable;
        }

    }

}
