/*
 * Stand-in for the app's backend, written for this project: renders the pictures and documents
 * its links point at (icons and logos, region banners, the ticket check code, PDF receipts).
 */
package localbackend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

final class Media {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Media() {
    }

    /** A coloured circle (round) or rounded square with a short white label. */
    static byte[] badge(String hex, String label, int size, boolean round) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = start(img);
        g.setColor(color(hex));
        if (round) g.fillOval(0, 0, size, size);
        else g.fillRoundRect(0, 0, size, size, size / 5, size / 5);
        text(g, label, size, size, size / (label.length() > 2 ? 3.2f : 2.2f));
        return png(img);
    }

    /** A wide banner with a gradient between two colours and a title. */
    static byte[] banner(String fromHex, String toHex, String title) {
        BufferedImage img = new BufferedImage(720, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = start(img);
        g.setPaint(new GradientPaint(0, 0, color(fromHex), 720, 360, color(toHex)));
        g.fillRect(0, 0, 720, 360);
        text(g, title, 720, 360, 44f);
        return png(img);
    }

    /**
     * The check code printed on a ticket: a 25×25 module matrix with three finder squares whose
     * data modules are the SHA-256 bits of the ticket number, so each ticket gets its own code.
     */
    static byte[] code(String content) {
        int n = 25, scale = 12, quiet = 4;
        boolean[][] m = new boolean[n][n];
        byte[] bits;
        try {
            bits = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int k = 0;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int bit = k++ % (bits.length * 8);
                m[y][x] = ((bits[bit / 8] >> (bit % 8)) & 1) == 1 ^ ((x * y + k) % 3 == 0);
            }
        }
        for (int[] f : new int[][]{{0, 0}, {n - 7, 0}, {0, n - 7}}) {
            for (int y = -1; y < 8; y++) {
                for (int x = -1; x < 8; x++) {
                    int yy = f[1] + y, xx = f[0] + x;
                    if (yy < 0 || xx < 0 || yy >= n || xx >= n) continue;
                    boolean ring = x >= 0 && y >= 0 && x <= 6 && y <= 6 && (x == 0 || y == 0 || x == 6 || y == 6);
                    boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                    m[yy][xx] = ring || core;
                }
            }
        }
        int size = (n + 2 * quiet) * scale;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.BLACK);
        for (int y = 0; y < n; y++) for (int x = 0; x < n; x++) if (m[y][x]) g.fillRect((x + quiet) * scale, (y + quiet) * scale, scale, scale);
        g.dispose();
        return png(img);
    }

    /** A one-page PDF with a title and lines of text (Helvetica, WinAnsi, so umlauts print). */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 18 Tf 56 780 Td (" + pdfText(title) + ") Tj /F1 11 Tf 0 -30 Td 15 TL\n");
        for (String l : lines) content.append('(').append(pdfText(l)).append(") Tj T*\n");
        content.append("ET");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>");
        objects.add("<< /Length " + stream.length + " >>\nstream\n" + new String(stream, StandardCharsets.ISO_8859_1) + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else if (c == '€') b.append("\\200");
            else if (c == '–') b.append("\\226");
            else if (c == '·' || c <= 0xff) b.append(c);
            else b.append('?');
        }
        return b.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static Graphics2D start(BufferedImage img) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return g;
    }

    private static void text(Graphics2D g, String label, int w, int h, float size) {
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.round(size)));
            FontMetrics fm = g.getFontMetrics();
            while (fm.stringWidth(label) > w * 0.9 && g.getFont().getSize() > 8) {
                g.setFont(g.getFont().deriveFont(g.getFont().getSize2D() - 2));
                fm = g.getFontMetrics();
            }
            g.drawString(label, (w - fm.stringWidth(label)) / 2, (h - fm.getHeight()) / 2 + fm.getAscent());
        } catch (Throwable noFonts) {
            // a machine without fonts still gets the coloured shape
        }
        g.dispose();
    }

    private static Color color(String hex) {
        return new Color(Integer.parseInt(hex, 16));
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
