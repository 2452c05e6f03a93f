/*
 * Round-trips request parameters through EncryptUtils and DESUtil.decrypt2. encryptParamsMap packs
 * the whole map into one hex value under the key json. encryptMap replaces each value with its own
 * hex ciphertext under the same key. decrypt2 turns either form back into plain text. A short hex
 * block that is not ciphertext must make decrypt2 throw.
 */
package cn.velvara.util;

import cn.velvara.AppTestRunner;
import cn.velvara.okhttp.EncryptUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The office API's DES scheme: a request's parameters go out as {"json": hex}, each value as hex
 * ciphertext, and the server's hex replies are read back with decrypt2.
 */
@RunWith(AppTestRunner.class)
public class DESUtilTest {

    @Test
    public void encryptedParamsDecryptBackToTheRequestJson() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("UserID", "zhangsan");
        params.put("Password", "密码123");
        // The decrypted JSON is read field by field, so the order of the LinkedHashMap is not part
        // of what is checked.
        Map<String, String> sent = EncryptUtils.encryptParamsMap(params);

        String hex = sent.get("json");
        // Only lowercase hex digits pass, so an uppercase hex or a Base64 encoding of the
        // ciphertext fails here.
        assertTrue(hex.matches("[0-9a-f]+"));
        JSONObject back = new JSONObject(DESUtil.decrypt2(hex));
        assertEquals("zhangsan", back.getString("UserID"));
        assertEquals("密码123", back.getString("Password"));
    }

    @Test
    public void eachValueIsEncryptedOnItsOwn() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("empno", "A001");
        Map<String, String> sent = EncryptUtils.encryptMap(params);

        assertNotEquals("A001", sent.get("empno"));
        assertEquals("A001", DESUtil.decrypt2(sent.get("empno")));
    }

    @Test
    public void aReplyThatIsNotCiphertextIsRefused() {
        try {
            DESUtil.decrypt2("00112233");
            fail("a block that is not valid ciphertext must not decrypt");
        } catch (Exception expected) {
            // NetCallBack turns this into ERROR_DECRYPT
        }
    }
}
