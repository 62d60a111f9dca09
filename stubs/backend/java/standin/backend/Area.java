/*
 * The stand-in backend (see Backend): one area of its endpoints, such as sign-in or the home
 * lists. An area seeds the store with its data files and adds its routes; Backend.areas() lists
 * the areas served.
 */
package standin.backend;

interface Area {
    void register(Routes routes, Store store);
}
