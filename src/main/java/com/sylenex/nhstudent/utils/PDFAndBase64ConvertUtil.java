/*
 * Converts any file to Base64 text and back using Android's Base64. The conversion does not depend
 * on the file type.
 */
package com.sylenex.nhstudent.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PDFAndBase64ConvertUtil {

    /**
     * 编码
     * @param filePath 文件路径
     * @return Base64码
     * @throws Exception
     */
    public static String encodeBase64File(String filePath) throws Exception {
        File file = new File(filePath);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized from the file's length, so the whole file is read in one array.
        byte[] buffer = new byte[(int)file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // DEFAULT wraps the output with line breaks. decoderBase64File uses the same flag to read
        // such text back.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }
    /**
     * 解码
     * @param base64Code 编码后的字串
     * @param targetPath 生成的文件路径
     * @throws Exception
     */
    public static void decoderBase64File(String base64Code,String targetPath) throws Exception {
        byte[] buffer = Base64.decode(base64Code,Base64.DEFAULT);
        // Creates or overwrites the file at targetPath with the decoded bytes.
        FileOutputStream out = new FileOutputStream(targetPath);
        out.write(buffer);
        out.close();
    }
}
