/*
 * Part of the stand-in API server (see ApiServer): the pages and files the app opens. The game
 * page is a resource of its own; history pages are built from the stories; images are small
 * solid-colour PNG/JPEG files made on request; each poem with a reader gets a short silent MP3.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

class Media {
    private static final String HTML = "text/html; charset=utf-8";

    static boolean serve(HttpExchange ex, String path) throws IOException {
        if (path.equals("/game/") || path.equals("/game/index.html")) {
            ApiServer.send(ex, 200, HTML, ApiServer.resourceBytes("game/index.html"));
            return true;
        }
        if (path.startsWith("/yeshi/page/") && path.endsWith(".html")) {
            JsonObject y = story(path.substring("/yeshi/page/".length(), path.length() - ".html".length()));
            if (y == null) {
                return false;
            }
            ApiServer.send(ex, 200, HTML, page(y).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("/mp3/") && path.endsWith(".mp3")) {
            JsonObject p = ApiServer.poem(path.substring("/mp3/".length(), path.length() - ".mp3".length()));
            if (p == null || ApiServer.str(p, "langsongAuthorPY").isEmpty()) {
                return false;
            }
            ApiServer.send(ex, 200, "audio/mpeg", silentMp3());
            return true;
        }
        if (path.endsWith(".png")) {
            ApiServer.send(ex, 200, "image/png", image(path, "png"));
            return true;
        }
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            ApiServer.send(ex, 200, "image/jpeg", image(path, "jpg"));
            return true;
        }
        return false;
    }

    private static JsonObject story(String number) {
        try {
            int i = Integer.parseInt(number) - 1;
            return i >= 0 && i < ApiServer.yeshi.size() ? ApiServer.yeshi.get(i) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String page(JsonObject y) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + ApiServer.str(y, "title") + "</title></head>"
                + "<body style=\"font-family:sans-serif;padding:12px;line-height:1.7\">"
                + "<h2>" + ApiServer.str(y, "title") + "</h2>"
                + "<p style=\"color:#AAAAAA\">" + ApiServer.str(y, "time") + "</p>"
                + "<img src=\"" + ApiServer.str(y, "img") + "\" style=\"width:100%\">"
                + "<p>" + ApiServer.str(y, "body").replace("\n", "</p><p>") + "</p>"
                + "</body></html>";
    }

    /** A small image in a colour taken from the path, so each picture looks different. */
    private static byte[] image(String path, String format) throws IOException {
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /**
     * About a second of silence: 40 MPEG-1 Layer III frames, 32 kbit/s, 44.1 kHz, mono. Each frame
     * is 144 * 32000 / 44100 = 104 bytes: the 4-byte header, then all-zero side info and data.
     */
    private static byte[] silentMp3() {
        byte[] frame = new byte[104];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 40; i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }
}
