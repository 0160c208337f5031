/*
 * Converts between files and Base64 text, and writes simple PDFs with iText. Some methods encode
 * and decode with android.util.Base64 and others with the BASE64Decoder and BASE64Encoder classes,
 * so the accepted input and the exact output layout differ from method to method. The PDF builders
 * share setChineseFont for their font, and createPdf and createBase64topdf also register
 * PdfBackground so each finished page is painted white. The methods hold no shared state, and most
 * report failure only by printing the stack trace and returning null, false or nothing.
 */
package com.sylenex.nhstudent.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.sylenex.base64.BASE64Decoder;
import com.sylenex.base64.BASE64Encoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Base64Utils {
    public Base64Utils() {
    }

    /**
     * Returns null both for a null or empty path and when opening or reading the file throws, so
     * callers cannot tell the two cases apart.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            FileInputStream inputStream = null;
            String result = null;

            try {
                inputStream = new FileInputStream(path);
                byte[] bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                // The output has line breaks every 76 characters and a trailing newline.
                String result1 = Base64.encodeToString(bytes, Base64.DEFAULT);
                Log.d("imageToBase64", "result===" + result1);
                result = result1;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return result;
        }
    }


    /**
     * Returns true only after the bytes are written and the stream is closed; an I/O failure while
     * opening or writing gives false.
     */
    public static boolean base64ToFile(String base64Code, String targetPath) {
        // Decoding throws IllegalArgumentException on malformed input, and that exception is not
        // caught here.
        byte[] buffer = Base64.decode(base64Code, Base64.NO_WRAP);

        for (int i = 0; i < buffer.length; ++i) {
            if (buffer[i] < 0) {
                buffer[i] = (byte) (buffer[i] + 256);
            }
        }

        try {
            // FileOutputStream truncates any existing file at targetPath, so a successful call
            // replaces its contents.
            FileOutputStream out = new FileOutputStream(targetPath);
            out.write(buffer);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Unlike base64ToFile, this reports nothing. A decoding failure happens before the file is
     * opened, so no file is created, while a write failure may leave a partly written file.
     */
    public static void decodeBase64File(String base64Code, String targetPath) {
        FileOutputStream out = null;

        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] buffer = decoder.decodeBuffer(base64Code);
            out = new FileOutputStream(targetPath);
            out.write(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Writes the string's own bytes in the platform default charset, with no Base64 decoding, so
     * "abc" becomes a three-byte file; the bytes are copied in 1024-byte chunks.
     */
    public static void bytetofile(String content, String savePath) throws IOException {
        byte[] sourceByte = content.getBytes();
        OutputStream os = new FileOutputStream(savePath); // 输出流

        InputStream is = new ByteArrayInputStream(sourceByte);
        byte[] buf = new byte[1024];
        int len = 0;
        while ((len = is.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
        is.close();
        os.close();

    }

    /**
     * 创建只含测试段落的pdf（base64Content未使用）
     *
     * @param base64Content base64的字符串，不带前缀
     * @param pdfPath       PDF文件路径
     * @throws IOException
     * @throws DocumentException
     */
    public static void createBase64topdf(String base64Content, String pdfPath) throws IOException, DocumentException {
        // Any existing file is removed first so the PDF is written fresh.
        File file = new File(pdfPath);
        if (file.exists()) {
            file.delete();
        }

        //新建个画板
        Document document = new Document();
        //写出pdf
        PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(new File(pdfPath)));
        //背景颜色
        PdfBackground border = new PdfBackground();
        //设置背景色
        pdfWriter.setPageEvent(border);

        // The page event is registered before open(), so it fires for every page, including the
        // last one, which close() ends.
        document.open();

        document.setPageCount(1);

        //字体处理函数
        Font font = setChineseFont();

        //段落
        Paragraph paragraph = new Paragraph("woshigeceshide", font);
        // close() ends the page, which triggers PdfBackground.onEndPage, and finishes the file.
        document.add(paragraph);
        //关闭
        document.close();
    }

    /**
     * 直接指定路径保存文件
     *
     * @param base64Content
     * @param filePath
     */
    public static void base64StringToPdf(String base64Content, String filePath) {
        // Decodes the whole string first, then streams the bytes to filePath in 1024-byte chunks;
        // any exception is only printed, so the caller gets no failure signal.
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] decoderBytes = decoder.decodeBuffer(base64Content);

            bis = new BufferedInputStream(new ByteArrayInputStream(decoderBytes));
            File file = new File(filePath);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);

            byte[] buffer = new byte[1024];
            int len = bis.read(buffer);
            while (len != -1) {
                bos.write(buffer, 0, len);
                len = bis.read(buffer);
            }
            // Pushes the last buffered chunk out to the file before the streams are closed.
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStream(bis, fos, bos);
        }

    }

    private static void closeStream(BufferedInputStream bis, FileOutputStream fos, BufferedOutputStream bos) {
        try {
            if (bis != null) bis.close();
            if (fos != null) fos.close();
            if (bos != null) bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * PDF转换成base64码
     *
     * @param file
     * @return
     */
    public static String PDFToBase64(File file) {
        // Reads the whole file into memory and encodes it, and returns null on any I/O error.
        BASE64Encoder encoder = new BASE64Encoder();
        FileInputStream fin = null;
        BufferedInputStream bin = null;
        BufferedOutputStream baos = null;
        try {
            fin = new FileInputStream(file);
            bin = new BufferedInputStream(fin);
            ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
            baos = new BufferedOutputStream(baos1);
            byte[] buffer = new byte[1024];
            int len = bin.read(buffer);
            while (len != -1) {
                baos.write(buffer, 0, len);
                len = bin.read(buffer);
            }
            // BufferedOutputStream holds up to 8192 bytes by default, so without this flush
            // toByteArray would miss the tail, for example all of a 5000-byte file.
            baos.flush();
            byte[] bytes = baos1.toByteArray();

            // trim() strips leading and trailing whitespace, such as a final line break, from the
            // encoded text.
            return encoder.encodeBuffer(bytes).trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fin != null) fin.close();
                if (bin != null) bin.close();
                if (baos != null) baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Page event that paints a white background under each page's content, then draws a white
     * border over it.
     */
    public static class PdfBackground extends PdfPageEventHelper {
        public PdfBackground() {
        }

        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            // The under layer is drawn beneath the text added to the page, so filling the whole
            // page rectangle white does not hide the paragraph.
            PdfContentByte under = writer.getDirectContentUnder();
            Rectangle pageSize = document.getPageSize();
            under.setColorFill(BaseColor.WHITE);
            under.rectangle(pageSize.getLeft(), pageSize.getBottom(), pageSize.getWidth(), pageSize.getHeight());
            under.fill();
            PdfContentByte content = writer.getDirectContent();
            Rectangle rect = document.getPageSize();
            // 15 is TOP|BOTTOM|LEFT|RIGHT (1+2+4+8), so all four edges get the 10-point white
            // border, drawn on the top layer.
            rect.setBorder(15);
            rect.setBorderWidth(10.0F);
            rect.setBorderColor(BaseColor.WHITE);
            rect.setUseVariableBorders(true);
            content.rectangle(rect);
        }
    }

    /**
     * 创建pdf
     *
     * @param pdfPath
     * @throws IOException
     * @throws DocumentException
     */
    public static void createPdf(String pdfPath) throws IOException, DocumentException {
        // Same steps as createBase64topdf: delete the old file, register the white background and
        // write one fixed paragraph.
        File file = new File(pdfPath);
        if (file.exists()) {
            file.delete();
        }

        //新建个画板
        Document document = new Document();
        //写出pdf
        PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(new File(pdfPath)));
        //背景颜色
        PdfBackground border = new PdfBackground();
        //设置背景色
        pdfWriter.setPageEvent(border);

        document.open();

        document.setPageCount(1);

        //字体处理函数
        Font font = setChineseFont();

        //段落
        Paragraph paragraph = new Paragraph("woshigeceshide", font);
        document.add(paragraph);
        //关闭
        document.close();
    }

    /**
     * 文字转pdf
     *
     * @param content
     * @param pdf_save_address
     */
    public static void textTransformPdf(String content, String pdf_save_address) {
        // Writes content as a single paragraph without the background event; file and document
        // errors are printed, not thrown.
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, new FileOutputStream(pdf_save_address));
            document.open();
            document.setPageCount(1);
            Paragraph paragraph = new Paragraph(content, setChineseFont());
            document.add(paragraph);
            document.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 字体
     *
     * @return
     */
    public static Font setChineseFont() {
        // Uses the non-embedded STSong-Light CJK font with the UniGB-UCS2-H encoding at 12 points
        // so Chinese text can be shown, and returns null if iText cannot create it.
        Font fontChinese = null;
        try {
            BaseFont bf = BaseFont.createFont("STSong-Light",
                    "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
            fontChinese = new Font(bf, 12, Font.NORMAL);
            return fontChinese;
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64解码，base64形式的字符串转换成文件
     *
     * @param base64Code  base64格式的字符串
     * @param savePath    解码保存的路径
     * @throws Exception
     */
    public static void decoderBase64File(String  base64Code,String savePath) throws Exception {
        // Decodes with Base64.DEFAULT and, unlike decodeBase64File, lets decoding and I/O
        // exceptions reach the caller.
        byte[] buffer = Base64.decode(base64Code , Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(savePath);
        out.write(buffer);
        out.close();
    }
}
