/*
 * Draws annotation marks onto page images at the positions of OCR-recognised words. The
 * constructor keeps the caller's mark list, the per-page OCR results and the per-page bitmaps, and
 * the last two are read by the same index. drawableyuangao first runs setmarkpagingNew, which
 * rewrites each mark's page, position and paragraph in place and splits marks that run past a
 * page's word count. It then sorts the marks with SortUtils and walks the pages: it rotates each
 * bitmap by its reported orientation, estimates a text size, and draws each mark assigned to that
 * page according to its type letter.
 */
package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CanvasBitmapUtils {

    Context context;

    /**
     * Entry i of ocrInfoBeans and entry i of l_bitmaps are read together as one page, so l_bitmaps
     * must hold at least as many entries as ocrInfoBeans.
     */
    List<OcrInfoBean> ocrInfoBeans;
    List<Bitmap> l_bitmaps;
    /**
     * A mark's position is an index into the page's flattened word list, and the length of its
     * content is used as the number of words it covers.
     */
    private List<OcrMarkBean> l_mark;

    /**
     * Keeps the three lists by reference, so the mark rewriting and the bitmap replacement done
     * later show up in the caller's own lists.
     */
    public CanvasBitmapUtils(Context context, List<OcrMarkBean> l_mark, List<OcrInfoBean> ocrInfoBeans, List<Bitmap> l_bitmaps) {
        this.context = context;
        this.l_mark = l_mark;
        this.ocrInfoBeans = ocrInfoBeans;
        this.l_bitmaps = l_bitmaps;
    }


    /**
     * Returns one bitmap per OCR page, in page order. setmarkpagingNew has to run first because
     * drawing only matches marks whose page equals the loop index and whose position is relative
     * to that page.
     */
    public List<Bitmap> drawableyuangao() {
        setmarkpagingNew();
        SortUtils.getmarksort(l_mark);

        List<Bitmap> list = new ArrayList<>();
        //本页的词数
        int wordnum = 0;
        String Orientation = "";

        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            OcrInfoBean ocrInfoBean = ocrInfoBeans.get(i);
            Bitmap bitmap0 = l_bitmaps.get(i);
            // UP or any unrecognised value leaves the bitmap unchanged. DOWN, LEFT and RIGHT
            // rotate it by 180, 90 and 270 degrees, and the rotated image is used for all drawing
            // on this page.
            Orientation = ocrInfoBean.getResult().getOrientation();
            //计算图片方向--角度
            if (!Orientation.equalsIgnoreCase("UP")) {
                if (Orientation.equalsIgnoreCase("DOWN")) {
                    bitmap0 = BitmapUtils.getRotateBitmap(bitmap0, 180.0f);//根据旋转角度，生成旋转后的图片
                } else if (Orientation.equalsIgnoreCase("LEFT")) {
                    bitmap0 = BitmapUtils.getRotateBitmap(bitmap0, 90.0f);//根据旋转角度，生成旋转后的图片
                } else if (Orientation.equalsIgnoreCase("RIGHT")) {
                    bitmap0 = BitmapUtils.getRotateBitmap(bitmap0, 270.0f);//根据旋转角度，生成旋转后的图片
                }
            }

            LogUtils.d("bitmap的宽高=" + bitmap0.getWidth() + "    " + bitmap0.getHeight());
            //得到所有的词
            List<OcrInfoBean.Result.Region.Lines.Words> l_words = new ArrayList<>();
            // Regions, then lines, then words are concatenated in list order. This gives the flat
            // word index that mark positions refer to, and setmarkpagingNew counts words in the
            // same order.
            final List<OcrInfoBean.Result.Region> regions = ocrInfoBean.getResult().getRegions();
            for (int j = 0; j < regions.size(); j++) {
                OcrInfoBean.Result.Region region = regions.get(j);
                final List<OcrInfoBean.Result.Region.Lines> lines = region.getLines();
                for (int k = 0; k < lines.size(); k++) {
                    OcrInfoBean.Result.Region.Lines line = lines.get(k);
                    final List<OcrInfoBean.Result.Region.Lines.Words> words = line.getWords();
                    l_words.addAll(words);
                }
            }
            //取前3个词宽度换算出的中间值作为字体的大小，最小为20
            wordnum = l_words.size();
            List<Integer> l_size = new ArrayList<>();
            for (int j = 0; j < 3 && j < l_words.size(); j++) {
                //遍历前3个词
                OcrInfoBean.Result.Region.Lines.Words word = l_words.get(j);
                final String boundingBox = word.getBoundingBox();
                final String[] split = boundingBox.split(",");
                // Each bounding box is eight comma-separated numbers, with x at even indices and y
                // at odd indices; the x at index 4 minus the x at index 6 is taken as the word's
                // width.
                int w = Integer.parseInt(split[4]) - Integer.parseInt(split[6]);
                float v = CanvasUtils.setTextSizeForWidth(w);
                int px2sp = DensityUtil.px2sp(context, v);
                l_size.add(px2sp);
            }
            Collections.sort(l_size);
            // After sorting, the middle index is the median. One oddly sized word cannot set the
            // text size on its own; a page without words keeps the minimum.
            int px2sp = l_size.isEmpty() ? 20 : l_size.get(l_size.size() / 2);
            // Example: sizes 18, 31 and 25 sort to 18, 25, 31, and index 3/2 = 1 picks 25. A page
            // whose only word converts to 14 ends at 20.
            if (px2sp < 20) {
                px2sp = 20;
            }

            for (int j = 0; j < l_mark.size(); j++) {
                //所有的标记循环遍历

                OcrMarkBean ocrMarkBean = l_mark.get(j);

                // Only marks that setmarkpagingNew placed on this page are drawn in this pass; the
                // rest are drawn when the loop reaches their own page.
                if (ocrMarkBean.getPage() == i) {
                    //找到page 对应的image

                    if (ocrMarkBean.getPosition() <= wordnum) {

                        String string = ocrMarkBean.getContent();
                        String des = ocrMarkBean.getDes();
                        int pos = ocrMarkBean.getPosition();
                        // Negative positions are skipped. A position equal to wordnum passes the
                        // check above and is pulled back to the last word, so with 50 words
                        // position 50 becomes 49.
                        if (pos < 0) {
                            continue;
                        }
                        if (pos >= wordnum) {
                            pos = wordnum - 1;
                        }

                        OcrInfoBean.Result.Region.Lines.Words firstword = l_words.get(pos);
                        String s1 = firstword.getBoundingBox();
                        String[] split1 = s1.split(",");
                        // goodend is the exclusive end of the covered words, one word per content
                        // character; an empty content gives an empty range at pos.
                        int goodend = 0;
                        if (!TextUtils.isEmpty(string)) {
                            goodend = ocrMarkBean.getContent().length() + pos;
                        } else {
                            goodend = pos;
                        }

                        LogUtils.d("goodend   wordnum====" + goodend + "   " + wordnum);
                        // A range that runs past the last word is dropped, not cut short. With 50
                        // words, pos 48 and a three-character content, goodend is 51 and nothing
                        // is drawn.
                        if (goodend > wordnum) {
                            continue;
                        }
                        // This is the word at goodend - 1, clamped to 0, which for an empty
                        // content is the word before pos; the d and p types use its box as split2.
                        OcrInfoBean.Result.Region.Lines.Words lasttword = l_words.get(Math.max(goodend - 1, 0));
                        String s2 = lasttword.getBoundingBox();
                        String[] split2 = s2.split(",");

                        // The type letter is compared ignoring case, and an unknown letter is only
                        // logged.
                        if (ocrMarkBean.getType().equalsIgnoreCase("g")) {
                            //gou
                            List<String> l_pointSet = new ArrayList<>();
                            for (int xx = pos; xx < goodend; xx++) {
                                OcrInfoBean.Result.Region.Lines.Words xx_words = l_words.get(xx);
                                String boundingBox1 = xx_words.getBoundingBox();
                                l_pointSet.add(boundingBox1);
                            }

                            if (l_pointSet.size() < 1) {
                                continue;
                            }

                            String[] split = l_pointSet.get(0).split(",");
                            int startx2 = Integer.parseInt(split[6]);
                            int starty2 = Integer.parseInt(split[7]);
                            int endx2 = Integer.parseInt(split[4]);
                            int endy2 = Integer.parseInt(split[5]);

                            // The first word's width sets how far apart vertically two consecutive
                            // word ends may be and still count as one line; here the limit is
                            // three widths.
                            float w = Integer.parseInt(split1[4]) - Integer.parseInt(split1[6]);

                            // Consecutive words are merged into one stroke per text line. Example
                            // with end x values 100, 150, 40: the second word extends the stroke
                            // to 150, and the third ends left of that, so the stroke up to 150 is
                            // drawn and a new stroke, being the last one, is drawn over the third
                            // word. A one-word range never enters this loop and draws nothing.
                            for (int x = 1; x < l_pointSet.size(); x++) {
                                String pointset = l_pointSet.get(x);
                                String[] split3 = pointset.split(",");
                                int startx1 = Integer.parseInt(split3[6]);
                                int starty1 = Integer.parseInt(split3[7]);
                                int endx1 = Integer.parseInt(split3[4]);
                                int endy1 = Integer.parseInt(split3[5]);
                                if (Math.abs(endy1 - endy2) > 3 * w) {
                                    //相距太远，只画当前这一段
                                    CanvasUtils.DrawBolangxian(bitmap0, startx2, starty2, endx2, endy2);
                                    startx2 = startx1;
                                    starty2 = starty1;
                                    endx2 = endx1;
                                    endy2 = endy1;
                                    // After a jump the open segment is the current word alone; if
                                    // that word is the last one it has to be drawn here because
                                    // the loop ends.
                                    if (x == l_pointSet.size() - 1) {
                                        CanvasUtils.DrawBolangxian(bitmap0, startx2, starty2, endx2, endy2);
                                    }
                                } else {
                                    // An end x that is not to the right of the previous end is
                                    // taken as a wrap to a new text line.
                                    if (endx1 <= endx2) {
                                        //换行了，画完上一行，从这个字重新开始
                                        CanvasUtils.DrawBolangxian(bitmap0, startx2, starty2, endx2, endy2);
                                        startx2 = startx1;
                                        starty2 = starty1;
                                    }

                                    // The last word closes whichever segment is open, ending at
                                    // its own index-4 corner.
                                    if (x == l_pointSet.size() - 1) {
                                        CanvasUtils.DrawBolangxian(bitmap0, startx2, starty2, endx1, endy1);
                                    }
                                    // The end is updated only after the checks, so endx2 still
                                    // holds the previous word's end for the next comparison.
                                    endx2 = endx1;
                                    endy2 = endy1;
                                }
                            }
                        } else if (ocrMarkBean.getType().equalsIgnoreCase("r")) {
                            //lian
                            int startx = Integer.parseInt(split1[0]);
                            int starty = Integer.parseInt(split1[1]);

                            //根据点集合画线
                            List<String> l_pointSet = new ArrayList<>();
                            for (int xx = pos; xx < goodend; xx++) {
                                OcrInfoBean.Result.Region.Lines.Words xx_words = l_words.get(xx);
                                String boundingBox = xx_words.getBoundingBox();
                                l_pointSet.add(boundingBox);
                            }
                            if (l_pointSet.size() < 1) {
                                continue;
                            }

                            String[] split = l_pointSet.get(0).split(",");
                            int startx2 = Integer.parseInt(split[6]);
                            int starty2 = Integer.parseInt(split[7]);
                            int endx2 = Integer.parseInt(split[4]);
                            int endy2 = Integer.parseInt(split[5]);

                            // A single covered word gets one line from its index-6 corner to its
                            // index-4 corner, with no merging.
                            if (l_pointSet.size() == 1) {
                                CanvasUtils.DrawLineToBitmap(bitmap0, startx2, starty2, endx2, endy2);
                                // The description goes px2sp pixels left of and above the first
                                // word's index-0 corner; corner (300, 500) with size 24 gives
                                // (276, 476).
                                int textx = startx - px2sp;
                                int texty = starty - px2sp;
                                //画文字,上移文字的（字体大小之上）
                                CanvasUtils.DrawTextToBitmap(bitmap0, px2sp, des, textx, texty);
                            } else {
                                //根据点集合划线
                                float w = Integer.parseInt(split1[4]) - Integer.parseInt(split1[6]);
                                // This is the same line merging as for g, but the vertical limit
                                // is four times the first word's width.
                                for (int x = 1; x < l_pointSet.size(); x++) {
                                    String pointset = l_pointSet.get(x);
                                    String[] split3 = pointset.split(",");
                                    int startx1 = Integer.parseInt(split3[6]);
                                    int starty1 = Integer.parseInt(split3[7]);
                                    int endx1 = Integer.parseInt(split3[4]);
                                    int endy1 = Integer.parseInt(split3[5]);

                                    if (Math.abs(endy1 - endy2) > 4 * w) {
                                        //相距太远，只画当前这一段
                                        CanvasUtils.DrawLineToBitmap(bitmap0, startx2, starty2, endx2, endy2);
                                        startx2 = startx1;
                                        starty2 = starty1;
                                        endx2 = endx1;
                                        endy2 = endy1;
                                        if (x == l_pointSet.size() - 1) {
                                            CanvasUtils.DrawLineToBitmap(bitmap0, startx2, starty2, endx2, endy2);
                                        }
                                    } else {
                                        if (endx1 <= endx2) {
                                            //换行了，画完上一行，从这个字重新开始
                                            CanvasUtils.DrawLineToBitmap(bitmap0, startx2, starty2, endx2, endy2);
                                            startx2 = startx1;
                                            starty2 = starty1;
                                        }

                                        if (x == l_pointSet.size() - 1) {
                                            CanvasUtils.DrawLineToBitmap(bitmap0, startx2, starty2, endx1, endy1);
                                        }
                                        endx2 = endx1;
                                        endy2 = endy1;
                                    }
                                }
                                //文字画在第一个字的左上方，上移字体大小
                                int textx = startx - px2sp;
                                int texty = starty - px2sp;

                                //画文字
                                CanvasUtils.DrawTextToBitmap(bitmap0, px2sp, des, textx, texty);
                            }
                        } else if (ocrMarkBean.getType().equalsIgnoreCase("d")) {
                            //duiying
                            int starthigh = Integer.parseInt(split1[7]);
                            int endhigh = Integer.parseInt(split2[5]);
                            int startlength = Integer.parseInt(split1[0]);
                            int endlength = Integer.parseInt(split2[2]);

                            int startx = startlength;
                            int starty = starthigh + (Integer.parseInt(split1[1]) - Integer.parseInt(split1[7])) / 2;
                            int endx = endlength;
                            int endy = endhigh + (Integer.parseInt(split2[3]) - Integer.parseInt(split2[5])) / 2;
                            //画文字,上移文字的（字体大小之上）
                            int textx = Integer.parseInt(split1[0]) - px2sp;
                            int texty = Integer.parseInt(split1[1]) - px2sp;

                            CanvasUtils.DrawLineToBitmap(bitmap0, startx, starty, endx, endy);

                            //画文字
                            CanvasUtils.DrawTextToBitmap(bitmap0, px2sp, des, textx, texty);

                        } else if (ocrMarkBean.getType().equalsIgnoreCase("a")) {
                            //attach


                            int textx = Integer.parseInt(split1[0]);
                            int texty = Integer.parseInt(split1[1]);

                            int startx = Integer.parseInt(split1[0]);
                            int starty = Integer.parseInt(split1[1]);
                            int endx = Integer.parseInt(split1[4]);
                            int endy = Integer.parseInt(split1[5]);
                            //画线
                            CanvasUtils.DrawLinesToBitmap(bitmap0, startx, starty, endx, endy);
                            //画文字
                            CanvasUtils.DrawTextToBitmap(bitmap0, px2sp, des, textx, texty);

                        } else if (ocrMarkBean.getType().equalsIgnoreCase("p")) {
                            //duan
                            if (split1.length < 8 || split2.length < 8) {
                                continue;
                            }
                            int textx = Integer.parseInt(split2[6]);
                            int texty = Integer.parseInt(split2[7]);
                            List<String> l_pointset = new ArrayList<>();
                            for (int x = pos; x < goodend; x++) {
                                OcrInfoBean.Result.Region.Lines.Words l_word = l_words.get(x);
                                String boundingBox = l_word.getBoundingBox();
                                l_pointset.add(boundingBox);
                            }
                            if (l_pointset.size() < 1) {
                                continue;
                            }
                            //从最后一个字往前找到本行的起始位置
                            for (int x = l_pointset.size() - 1; x >= 0; x--) {
                                String s = l_pointset.get(x);
                                String[] split = s.split(",");
                                int startx = Integer.parseInt(split[6]);
                                if (startx > textx) {
                                    break;
                                } else {
                                    textx = startx;
                                }
                            }

                            // An empty description draws nothing. setmarkpagingNew clears it on
                            // the first half of a split p mark, so the text is drawn only on the
                            // later page.
                            if (!TextUtils.isEmpty(des)) {
                                CanvasUtils.DrawTextToBitmapForDuanping(bitmap0, px2sp, des, textx, texty);
                                LogUtils.d("page===" + ocrMarkBean.getDes());
                            }
                        } else if (ocrMarkBean.getType().equalsIgnoreCase("c")) {
                            //changyong
                            //画在每个字的中心
                            List<String> l_pointset = new ArrayList<>();
                            for (int x = pos; x < goodend; x++) {
                                OcrInfoBean.Result.Region.Lines.Words l_word = l_words.get(x);
                                String boundingBox = l_word.getBoundingBox();
                                l_pointset.add(boundingBox);
                            }
                            // One point per covered word, placed halfway between its index-6 and
                            // index-4 x values at its index-7 y.
                            for (int x = 0; x < l_pointset.size(); x++) {
                                String s = l_pointset.get(x);
                                String[] split = s.split(",");
                                int startx = Integer.parseInt(split[6]);
                                int starty = Integer.parseInt(split[7]);

                                int endx = Integer.parseInt(split[4]);
                                int endy = Integer.parseInt(split[5]);

                                CanvasUtils.DrawPointToBitmap(bitmap0, startx + (endx - startx) / 2, starty);
                            }
                        } else {
                            LogUtils.d("啥都不是");
                        }
                    } else {
                        LogUtils.d("超出本页数据了");
                    }
                }
                // The rotated bitmap is written back to the caller's list only when the page's
                // mark loop runs. If there are no marks, that entry keeps its original bitmap,
                // while the returned list still receives the rotated one.
                l_bitmaps.set(i, bitmap0);
            }
            list.add(bitmap0);
        }

        LogUtils.d("绘制结束！");
        return list;
    }


    /**
     * Counts words and regions per page, then at each page boundary either keeps a mark on the
     * page, splits it, or pushes it to the next page. At page 0 every mark is examined, so a
     * mark's incoming page is overwritten and its position acts as a word offset from the start of
     * the first page. With a single page nothing changes.
     */
    private void setmarkpagingNew() {
        LogUtils.d("setmarkpagingNew======");
        //按每页的词数给标记分配页码，跨页的标记拆成两条
        List<OcrMarkBean> l_mark_temp = l_mark;
        //拆分出来的新标记
        List<OcrMarkBean> l_mark_set = new ArrayList<>();
        //删除被分页完毕的集合数据
        List<Integer> l_index_delete = new ArrayList<>();
        //计算的每页的词的个数集合
        List<Integer> l_wordnum = new ArrayList<>();
        //计算的每页的region数集合
        List<Integer> l_regionnum = new ArrayList<>();

        //计算的每页的词的个数集合
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            LogUtils.d("i======" + i);
            OcrInfoBean ocrInfoBean = ocrInfoBeans.get(i);
            //得到所有的词
            List<OcrInfoBean.Result.Region.Lines.Words> l_words = new ArrayList<>();
            final List<OcrInfoBean.Result.Region> regions = ocrInfoBean.getResult().getRegions();
            for (int j = 0; j < regions.size(); j++) {
                OcrInfoBean.Result.Region region = regions.get(j);
                final List<OcrInfoBean.Result.Region.Lines> lines = region.getLines();
                for (int k = 0; k < lines.size(); k++) {
                    OcrInfoBean.Result.Region.Lines line = lines.get(k);
                    final List<OcrInfoBean.Result.Region.Lines.Words> words = line.getWords();
                    l_words.addAll(words);
                }
            }
            int wordnum = 0;
            wordnum = l_words.size();
            LogUtils.d("wordnum====" + wordnum);
            l_wordnum.add(wordnum);
            l_regionnum.add(regions.size());
        }


        // The loop stops before the last page because a mark beyond it has no next page to move
        // to.
        if (l_wordnum.size() > 1) {
            //多于一页
            LogUtils.d("l_mark_temp的长度===" + l_mark_temp.size());
            // Example with pages of 100 and 80 words: a mark at position 130 moves to page 1 at
            // position 30. A mark at 98 with four characters is split into two characters on page
            // 0 at position 98 and two on page 1 at position 0.
            for (int i = 0; i < l_wordnum.size() - 1; i++) {
                //对比i页的词数量 ，与mark的挨个匹配
                int page_i_words = l_wordnum.get(i);
                int page_i_region = l_regionnum.get(i);
                for (int j = 0; j < l_mark_temp.size(); j++) {
                    //所有的标记循环遍历

                    OcrMarkBean ocrMarkBean = l_mark_temp.get(j);
                    // Marks already settled on an earlier page are left alone. A mark pushed to i
                    // + 1 is checked again in the next pass against that page's count.
                    if (ocrMarkBean.getPage() < i) continue;
                    //准备跨页 分开的操作
                    if (l_mark_temp.get(j).getPosition() < page_i_words) {
                        int sum_pos_len = 0;
                        // An empty content leaves the sum at 0, so such marks are never split.
                        if (!TextUtils.isEmpty(ocrMarkBean.getContent())) {
                            sum_pos_len = ocrMarkBean.getPosition() + ocrMarkBean.getContent().length();
                        }
                        if (sum_pos_len > page_i_words) {
                            //需要分页 在i 页
                            String string = ocrMarkBean.getContent();
                            {
                                OcrMarkBean ocrMarkBean1 = new OcrMarkBean();
                                ocrMarkBean1.setPage(i);

                                ocrMarkBean1.setDes(ocrMarkBean.getDes());
                                ocrMarkBean1.setType(ocrMarkBean.getType());
                                // The first part keeps the characters up to the page end; with 100
                                // words and position 98 it takes 2.
                                String substring = string.substring(0, page_i_words - ocrMarkBean.getPosition());
                                LogUtils.d("分页的前===" + substring);
                                ocrMarkBean1.setContent(substring);
                                ocrMarkBean1.setPosition(ocrMarkBean.getPosition());
                                ocrMarkBean1.setParagraph(ocrMarkBean.getParagraph());
                                if (ocrMarkBean.getType().equalsIgnoreCase("p")) {
                                    // For p marks the description is removed from the first part
                                    // and kept on the second, so its text appears once.
                                    ocrMarkBean1.setDes("");
                                }
                                OcrMarkBean ocrMarkBean2 = new OcrMarkBean();
                                ocrMarkBean2.setPage(i + 1);
                                ocrMarkBean2.setDes(ocrMarkBean.getDes());
                                ocrMarkBean2.setType(ocrMarkBean.getType());
                                String substring1 = string.substring(page_i_words - ocrMarkBean.getPosition(), string.length());
                                LogUtils.d("分页的后的===" + substring1);
                                ocrMarkBean2.setContent(substring1);
                                // The second part starts at the top of the next page, at word 0
                                // and paragraph 1.
                                ocrMarkBean2.setPosition(0);
                                ocrMarkBean2.setParagraph(1);

                                if (ocrMarkBean.getType().equalsIgnoreCase("p")) {
                                    ocrMarkBean2.setDes(ocrMarkBean.getDes());
                                }
                                LogUtils.d("开始分页i+1");
                                //将要被分页的数据存储到list
                                l_index_delete.add(j);

                                //保存分页的到标记集合l_mark_set
                                l_mark_set.add(ocrMarkBean1);
                                l_mark_set.add(ocrMarkBean2);
                            }
                        } else {
                            //没有跨越本页 正常设置下页码
                            l_mark_temp.get(j).setPage(i);
                        }
                    } else {
                        //超越本页数据
                        LogUtils.d("i+1===" + i);
                        LogUtils.d("超出本页数据了i+1");
                        l_mark_temp.get(j).setPage(i + 1);
                        //本页数据=mark指定页数据-本页数据量
                        l_mark_temp.get(j).setPosition(ocrMarkBean.getPosition() - page_i_words);

                        //本页段落数据=mark指定页段落数据-本页region量+1
                        l_mark_temp.get(j).setParagraph(ocrMarkBean.getParagraph() - page_i_region + 1);
                        LogUtils.d("setpage===" + i);
                    }
                }
            }
        }
        // Indices are sorted and removed from the highest down so the lower ones stay valid. inext
        // is an int, so List.remove(int) removes by position rather than by value.
        Collections.sort(l_index_delete);
        //从后往前按下标删除被分页的标记
        for (int i = l_index_delete.size() - 1; i >= 0; i--) {
            int inext = l_index_delete.get(i);
            l_mark_temp.remove(inext);
        }
        //添加分页的list
        l_mark_temp.addAll(l_mark_set);
        LogUtils.d("l_mark_temp的长度===" + l_mark_temp.size());

    }


}
