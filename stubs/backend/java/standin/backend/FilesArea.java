/*
 * The stand-in backend (see Backend): uploaded files served back, and the backend's H5 pages
 * (the WebViews' addresses under the h5 base and the other page hosts) answered with a plain page.
 */
package standin.backend;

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
            Store.StoredFile file = store.file(id);
            return file == null ? Answer.notFound(call.path) : Answer.bytes(file.type, file.bytes);
        });
        for (String h5 : new String[] {"riskManagement", "comSignIn", "insurance", "webout"}) {
            routes.openPrefix(h5, call -> Answer.page(call.path));
        }
    }
}
