// Part of the backend stand-in (see Backend): reads the text of uploaded photos with Debian's
// Tesseract (packages tesseract-ocr and tesseract-ocr-chi-sim), as the backend's OCR does.
package stubs.backend;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Ocr {

    private Ocr() {
    }

    /**
     * The text of the images in the order sent ("" when none is read): the first line as it
     * stands (an essay's title), then one line per paragraph, the lines Tesseract breaks a
     * paragraph into joined again.
     */
    static String read(List<Req.Part> images, boolean english) {
        List<String> out = new ArrayList<>();
        for (Req.Part image : images) {
            String page = tesseract(image.bytes, english ? "eng" : "chi_sim");
            if (!english) { // Tesseract puts spaces between Chinese characters where it sees gaps
                page = page.replaceAll("(?<=[^\\x00-\\x7F]) +| +(?=[^\\x00-\\x7F])", "");
            }
            for (String paragraph : page.strip().split("\\n\\s*\\n")) { // a blank line ends a paragraph
                String[] lines = paragraph.strip().split("\\s*\\n\\s*");
                int from = out.isEmpty() && lines.length > 1 ? 1 : 0;
                if (from == 1) {
                    out.add(lines[0]);
                }
                String joined = String.join(english ? " " : "", Arrays.asList(lines).subList(from, lines.length));
                if (!joined.isEmpty()) {
                    out.add(joined);
                }
            }
        }
        return String.join("\n", out);
    }

    /** Tesseract's text of one image (sent on its standard input) in the language given. */
    private static String tesseract(byte[] image, String language) {
        try {
            Process p = new ProcessBuilder("tesseract", "stdin", "stdout", "-l", language)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (OutputStream in = p.getOutputStream()) {
                in.write(image);
            }
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            return text;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
