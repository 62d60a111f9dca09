/*
 * The stand-in backend (see Backend): opens the fields the app encrypts (the login payload
 * LoginBean.encyLoginVo and its encyOffsetVo, OutModifyPasswordSafeFactory.encyChangePwd), with
 * the app's own scheme, as the real server would.
 */
package standin.backend;

final class Crypto {
    private Crypto() { }

    // TODO(backend): decode with com.dorlarex.riskcontrol.util.AESUtil (written by the net part)
    //  once it is on main; until then the field is taken as sent.
    static String open(String field) {
        return field == null ? "" : field;
    }
}
