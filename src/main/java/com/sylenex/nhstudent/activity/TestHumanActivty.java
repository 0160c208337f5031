/*
 * Builds essay highlight marks from two JSON test strings held as static fields of YoudaoTestBean,
 * and shows a remote test image. setDate sets the header, then calls setyoudaoinfo, which parses
 * both strings with Gson. The first string's judge result feeds setgoodandbadinfos, which fills
 * l_gb with correction marks and good-sentence and good-phrase marks and hands the list to
 * SortUtils. The second string's paragraphs are flattened into the character list l_chars. Glide
 * then loads the image and puts the decoded bitmap into img_test.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.test.HanwangBean;
import com.sylenex.test.YoudaoMarkBean;
import com.sylenex.test.YoudaoTestBean;

import java.util.ArrayList;
import java.util.List;


public class TestHumanActivty extends BaseActivity implements View.OnClickListener{
    private ImageView img_test;

    /**
     * Parsed form of the first JSON string; only its data's judge result is read after parsing.
     */
    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Cached by setyoudaoinfo before setgoodandbadinfos runs, because that method reads corrected
     * content, original text and evaluations from it.
     */
    private YoudaoPingfenBean.Data.JudgeResult judgeResult;
    private HanwangBean hanwangBean;
    private ChineseCallBackBean chineseCallBackBean=null;
    private List<String> l_localpics=new ArrayList<>();
    private String url_img="https://images.example/ocr/16682317291151668231728530208.jpeg";


    /**
     * Marks are appended in a fixed order: correction marks, then good sentences, then good
     * phrases. The list is never cleared, so each call of setgoodandbadinfos appends a further
     * full set.
     */
    private List<YoudaoMarkBean> l_gb = new ArrayList<>();//好句、好词与待改正句的标记
    /**
     * setpaint configures it as red, antialiased and dithered, with a stroke width of 5.
     */
    private Paint paint = new Paint();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_test_human;
    }




    @Override
    protected void initViews() {
        l_localpics.clear();
        getIntent().getExtras();
        img_test = (ImageView) findViewById(R.id.img_test);
    }




    @Override
    protected void setDate() {


        LogUtils.d("setDate 主线程 id======="+Thread.currentThread().getId());
        setHeadTitle("有道作文详情");
        setBackShow(true);
        initclick();
        setyoudaoinfo();

        // Glide.with(this) ties the request to this activity's lifecycle, and the bitmap is set on
        // the ImageView only once it is decoded.
        Glide.with(this).asBitmap().load(url_img).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                img_test.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }





    /**
     * The order is required: judgeResult must be assigned before setgoodandbadinfos runs, because
     * that method dereferences it at once.
     */
    private void setyoudaoinfo(){
        String str_youdao = YoudaoTestBean.str_youdao;
        String str_hanwang =  YoudaoTestBean.str_hanwang;

        Gson gson = new Gson();

        youdaoPingfenBean = gson.fromJson(str_youdao,YoudaoPingfenBean.class);
        judgeResult = youdaoPingfenBean.getData().getJudgeResult();

        setgoodandbadinfos();


        hanwangBean = gson.fromJson(str_hanwang,HanwangBean.class);
        List<HanwangBean.Result.Paragraphs> l_paragraphs  = hanwangBean.getResult().getParagraphs();

        // Walks paragraphs, then their lines, and appends each line's chars in reading order. For
        // example, two paragraphs holding 3 lines and 1 line of 10 chars each yield 40 entries.
        // l_chars is not cleared first.
        for (int i=0;i<l_paragraphs.size();i++){
            List<HanwangBean.lines> l_lines = l_paragraphs.get(i).getLines();
            for (int j=0;j<l_lines.size();j++){

                l_chars.addAll(l_lines.get(j).getChars());
            }
        }

        LogUtils.d("汉王段落文字的长度==="+l_chars.size());


    }



    @Override
    public void onClick(View v) {
        Intent t_intent = new Intent();
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initclick() {




    }

    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };




    /**
     * Converts the judge result into marks. Each corrected sentence gives one not-good mark
     * listing its errors with a suggestion text. Each praised sentence gives a good mark, and so
     * does each praised phrase, which also carries its explanation. All marks go into l_gb, which
     * is then passed to SortUtils.getyoudaomark.
     */
    private void setgoodandbadinfos(){
        List<YdcorrectedContentBean> l_ydcorrectedcontentbeans = judgeResult.getResult().getCorrectedContent();
        for (int i=0;i<l_ydcorrectedcontentbeans.size();i++){
            YoudaoMarkBean youdaoMarkBean = new YoudaoMarkBean();
            YdcorrectedContentBean ydcorrectedContentBean  = l_ydcorrectedcontentbeans.get(i);


            youdaoMarkBean.setIsgood(false);
            youdaoMarkBean.setOrgSent(ydcorrectedContentBean.getOrgSent());
            // The mark's offset is the sentence start; each error below carries its own chunk
            // offset.
            youdaoMarkBean.setOrgSentStart(ydcorrectedContentBean.getOrgSentStart());


            List<YoudaoMarkBean.ErrorInfos> l_errorinfos = new ArrayList<>();

            List<YdcorrectedContentBean.ErrorInfos> l_errorInfos = ydcorrectedContentBean.getErrorInfos();
            for (int j=0;j<l_errorInfos.size();j++){
                YdcorrectedContentBean.ErrorInfos errorInfos = l_errorInfos.get(j);
                String OrgChunk = errorInfos.getOrgChunk() ;
                String CorChunk = errorInfos.getCorChunk();

                String fixChunk;//修改建议
                // TextUtils.isEmpty treats null and "" alike. An empty original chunk means an
                // insertion; a non-empty original with an empty correction means a deletion;
                // otherwise it is a replacement. For example, OrgChunk "的" with CorChunk "" yields
                // a deletion suggestion.
                if(TextUtils.isEmpty(OrgChunk)){
                    //插入类型
                    fixChunk = "建议在此处添加\""+CorChunk+"\"";
                }else{
                    if(TextUtils.isEmpty(CorChunk)){
                        //删除类型
                        fixChunk = "建议删除\""+OrgChunk+"\"";
                    }else{
                        //替换类型
                        fixChunk = "建议将\""+OrgChunk+"\"修改为\""+CorChunk+"\"";
                    }
                }

                //取不到 orgChunkStart 时按 0 处理
                int errordemarkstart = 0 ;
                // Any exception thrown while reading the chunk start is logged, and the error is
                // then anchored at offset 0 instead of aborting the whole list.
                try {
                    errordemarkstart = errorInfos.getOrgChunkStart();
                }catch (Exception e){
                    LogUtils.d(e.toString());
                }
                // The suggestion is wrapped in parentheses for display, and the original chunk is
                // kept alongside its offset.
                l_errorinfos.add(new YoudaoMarkBean.ErrorInfos(errordemarkstart,"("+fixChunk+")",OrgChunk));
            }
            youdaoMarkBean.setErrorInfos(l_errorinfos);
            l_gb.add(youdaoMarkBean);
        }


        // The original essay text is the source that good-sentence and good-phrase spans are cut
        // from.
        String origconent = judgeResult.getResult().getOrgContent();

        //句子好句  detailedEvaluation--sentenceEvaluation
        List<YddetailedEvaluationBean.SentenceEvaluation> l_sentenceEvaluation = judgeResult.getResult().getDetailedEvaluation().getSentenceEvaluation();
        for (int i=0;i<l_sentenceEvaluation.size();i++){
            YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluation = l_sentenceEvaluation.get(i);
            YoudaoMarkBean youdaoMarkBean = new YoudaoMarkBean();
            youdaoMarkBean.setIsgood(true);
            youdaoMarkBean.setOrgSentStart(sentenceEvaluation.getStart());

            // substring treats end as exclusive, so start 3 and end 7 gives 4 characters. An
            // offset outside the text length throws StringIndexOutOfBoundsException and stops
            // building the rest of the marks.
            String orgsent = origconent.substring(sentenceEvaluation.getStart(),sentenceEvaluation.getEnd());
            youdaoMarkBean.setOrgSent(orgsent);

            LogUtils.d("好句："+orgsent);
            l_gb.add(youdaoMarkBean);
        }


        //词汇 好词  detailedEvaluation--phraseEvaluation
        List<String> lgetDetailphraseeva = judgeResult.getResult().getDetailedEvaluation().getPhraseEvaluation();
        for (int i=0;i<lgetDetailphraseeva.size();i++){
            String currentbulstr = lgetDetailphraseeva.get(i);
            // Each phrase entry arrives as a JSON string of its own, so it is parsed separately
            // into a PhraseEvaluation.
            YddetailedEvaluationBean.PhraseEvaluation phraseEvaluation = new Gson().fromJson(currentbulstr,YddetailedEvaluationBean.PhraseEvaluation.class);
            YoudaoMarkBean youdaoMarkBean = new YoudaoMarkBean();
            youdaoMarkBean.setIsgood(true);
            youdaoMarkBean.setOrgSentStart(phraseEvaluation.getStart());
            String orgsent = origconent.substring(phraseEvaluation.getStart(),phraseEvaluation.getEnd());
            youdaoMarkBean.setOrgSent(orgsent);
            // Only phrase marks get a parenthesised explanation; good-sentence marks leave gooddes
            // unset.
            youdaoMarkBean.setGooddes("("+phraseEvaluation.getExplanation()+")");
            LogUtils.d("好词："+orgsent);
            l_gb.add(youdaoMarkBean);
        }

        // The combined list is passed as is; any return value of the call is not used.
        SortUtils.getyoudaomark(l_gb);
    }

    /**
     * 点的paint
     */
    private void setpaint(){
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);           //抗锯齿
        paint.setDither(true);
        paint.setStrokeWidth(5);
    }


    /**
     * Although declared below the methods, this is an instance field, so it is initialised before
     * setDate runs and is filled by setyoudaoinfo.
     */
    List<HanwangBean.Chars> l_chars = new ArrayList<>();

    private void drawbitmapmark(Bitmap bitmap){
    }

}
