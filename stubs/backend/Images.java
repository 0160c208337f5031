// Part of the backend stand-in (see Backend): the pictures content.json names under
// {base}/static/<name>.png — plain generated placeholders (a coloured panel with the name's
// colour and the name written on it), and real QR codes: "qr-<invite code>" (the invitation link), "qrteam-<id>" (the text
// "team::addin::<id>" the scanner joins a team with), "qrgroup-<id>" (a chat group card).
package stubs.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    static byte[] png(String name, Backend b) {
        BufferedImage img;
        String link = null;
        if (name.startsWith("qr-")) {
            link = J.s(b.content.one("rewardConfig"), "inviteUrl", "") + name.substring(3);
        } else if (name.startsWith("qrteam-")) {
            link = "team::addin::" + name.substring("qrteam-".length());
        } else if (name.startsWith("qrgroup-")) {
            synchronized (b.store) {
                com.google.gson.JsonObject g = b.store.byId("chatGroup", name.substring("qrgroup-".length()));
                link = g == null ? null : Backend.GSON.toJson(J.obj("account", J.s(g, "id"), "accounttype", "",
                        "grouptype", "1", "topic", J.s(g, "topic"), "topicId", J.s(g, "topicId")));
            }
        }
        if (link != null) {
            try {
                BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
                img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) {
                    for (int y = 0; y < m.getHeight(); y++) {
                        img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
            } catch (WriterException e) {
                throw new IllegalStateException(e);
            }
        } else {
            img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.35f, 0.95f);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 320, 180);
            g.setColor(c.darker());
            g.fillRect(0, 150, 320, 30);
            g.setColor(Color.BLACK); // its name, as the word on a picture that is pressed (a banner)
            g.setFont(g.getFont().deriveFont(28f));
            g.drawString(name, 12, 90);
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
