/*
 * The stand-in backend (see Backend): uploaded files served back, the app releases that the update
 * check names (riskcontrol_file/app/<file>), the report files of backend/tools.json as PDF
 * (riskcontrol_file/reports/<fileNo>/<name>.pdf, as the report pages link them), and the backend's
 * H5 pages (the WebViews' addresses under the h5 base and the other page hosts) answered with a
 * plain page.
 */
package standin.backend;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class FilesArea implements Area {
    static final String FILES = "riskcontrol_file";

    /** The path (from the base URL) that loads a kept file; the app may append "&jwtToken=...". */
    static String path(String id, String name) {
        return FILES + "/" + id + "/" + name.replaceAll("[^\\w.-]", "_");
    }

    @Override
    public void register(Routes routes, Store store) {
        routes.openPrefix(FILES, call -> {
            String[] segments = call.path.split("/");
            String id = segments.length > 1 ? segments[1].split("&")[0] : "";
            if (id.equals("app") && segments.length > 2) return release(store, segments[2].split("&")[0]);
            if (id.equals("reports") && segments.length > 2) {
                JsonObject report = store.find("reportFiles", "fileNo", segments[2]);
                return report == null ? Answer.notFound(call.path) : Answer.bytes("application/pdf", pdf(Json.str(report, "content")));
            }
            Store.StoredFile file = store.file(id);
            return file == null ? Answer.notFound(call.path) : Answer.bytes(file.type, file.bytes);
        });
        for (String h5 : new String[] {"riskManagement", "comSignIn", "insurance", "webout"}) {
            routes.openPrefix(h5, call -> Answer.page(call.path));
        }
    }

    /**
     * A release of backend/releases.json by its file name: a package (a zip, as an APK is) whose
     * release.json tells its version and notes.
     */
    private static Object release(Store store, String name) throws IOException {
        JsonObject row = store.find("appReleases", "file", name);
        if (row == null) return Answer.notFound(FILES + "/app/" + name);
        // The package holds only release.json, so Android cannot install it, unlike a real APK,
        // which needs at least a manifest and a signature.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.json"));
            zip.write(Json.GSON.toJson(row).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return Answer.bytes("application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** A report file as a PDF: an A4 page for each line of its content, the line written at its top. */
    static byte[] pdf(String content) {
        String[] lines = content.split("\n");
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < lines.length; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + lines.length + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [<< /Type /Font"
                + " /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor << /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >> >>] >>");
        for (int i = 0; i < lines.length; i++) {
            StringBuilder text = new StringBuilder();
            for (char c : lines[i].toCharArray()) text.append(String.format("%04X", (int) c));
            String stream = "BT /F1 16 Tf 56 780 Td <" + text + "> Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
