/*
 * Looks for a package whose name starts with a built prefix and, if that package passes several
 * checks, hands a list of strings read from it to s.a. a() schedules the work through y.a(). run()
 * builds the prefix and calls a(Context, String, StringBuffer, byte[]), which opens a Context for
 * the package, reads a field, a resource id and two reflective method results, and fills the
 * buffer. Each failure ends in a null return or a swallowed throwable, so s.a is not called.
 */
package com.geetest.onelogin.a;

import android.content.Context;
import android.text.TextUtils;

import com.geetest.onelogin.e.f;
import com.geetest.onelogin.s.ac;
import com.geetest.onelogin.s.s;
import com.geetest.onelogin.s.y;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class c_2 {

    public static void a() {

        // When s.a() reports true, nothing is scheduled.
        if (s.a()) {
            return;
        }

        y.a().a(new Runnable() {

            public void run() {
                try {
                    Object packageName = s.b();
                    // s.b() stops the run only when it returns a Boolean that is true; null or any
                    // other type lets the check go on.
                    if ((packageName instanceof Boolean) && (((Boolean) packageName)).booleanValue()) {
                        return;
                    }
                    Context context = com.geetest.onelogin.h.b.a();
                    // nextInt(3) yields 0 to 2, and integer division by 5 turns each of these into
                    // 0, so this byte is always 7.
                    byte pkdonehnm = (byte) (7 + (new Random().nextInt(3))/5);
                    String onehnm = new String(new byte[] {
                        99, 111, 109, 46, 103, 101, 101, 116, 101, 115,
                        116, 46, 111, 110, 101, (byte) (pkdonehnm + 101), 111, 103, 105, 110
                    });
                    if (context == null) {
                        return;
                    }
                    StringBuffer strbuf = new StringBuffer();
                    // The callee extends only its own copy of onehnm, so this string still holds
                    // just the prefix, which the startsWith test relies on.
                    context = c_2.a(context, onehnm, strbuf, "Geetest_OneLogin".getBytes());
                    if (context != null && context.getPackageName().startsWith(onehnm)) {
                        // strbuf holds the read entries joined by commas, so splitting rebuilds
                        // the list; an entry that itself contains a comma would split further.
                        s.a(strbuf.toString().split(","));
                    }
                } catch (Throwable e) {
                }
            }
        });
    }

    private static String a(Context context, String onehnm) {
        // nextInt(5)/5 is always 0, so this byte is 1 and both byte strings below are fixed.
        byte pkdper = (byte) (1 + new Random().nextInt (5)/5);
        String type = onehnm + new String(new byte[] {
            46, 67, 111, 110, (byte) (pkdper + 114), 116, 97, 110, 116, 115
        });
        try {
            Class<?> clazz = context.getClassLoader().loadClass(type);
            Field field = clazz.getDeclaredField(new String(new byte[] {
                84, (byte) (pkdper + 64), 71
            }));
            // The Class object is passed as the receiver, which a static field ignores. Any load,
            // lookup or access error is logged through ac.a and gives null.
            return field.get(clazz).toString();
        } catch (Exception e) {
            ac.a(e);

            return null;
        }
    }

    private static String[] a(Context context, String onehnm, String oneque) {
        // The random term truncates to 0, so the byte equals the length of onehnm after its last
        // dot, which here is the token the caller appended; a 5-character token gives 5.
        byte pkdfrp = (byte) (new Random().nextInt (10)/20+(onehnm.substring(onehnm.lastIndexOf (".") + 1).length()));
        String type = onehnm + new String(new byte[] {
            46, 83, 117, 112, 101, (byte) (pkdfrp + 104), 84, 111, 111, 108
        });
        try {
            Class<?> clazz = context.getClassLoader().loadClass(type);
            Method m = clazz.getDeclaredMethod(oneque);
            // The named no-argument method is called with the Class as receiver. A null context, a
            // missing class or method, or a result that is not a String[] is caught and gives
            // null.
            return (String[]) m.invoke(clazz);
        } catch (Exception e) {
            ac.a(e);

            return null;
        }
    }

    private static String b(Context context, String onehnm, String oneordshr) {
        byte pkdfrp = (byte) (new Random().nextInt (10)/20+(onehnm.substring(onehnm.lastIndexOf (".") + 1).length()));
        String type = onehnm + new String(new byte[] {
            46, 83, 117, 112, 101, (byte) (pkdfrp + 104), 84, 111, 111, 108
        });
        try {
            Class<?> clazz = context.getClassLoader().loadClass(type);
            Method m = clazz.getDeclaredMethod(oneordshr, Context.class);
            // A null return throws on toString and, like a missing method, is caught and gives
            // null.
            return m.invoke(clazz, context).toString();
        } catch (Exception e) {
            ac.a(e);

            return null;
        }
    }

    public static Context a(Context context, String onehnm, StringBuffer strbuf, byte[] pkdfix) {
        // 依次取出配置项，第一项跳过
        b tokens = b();
        tokens.b();
        // The value from a(tokens) is discarded. Each helper returns null once tokens.hasNext() is
        // false, so a short list leaves the later values null.
        a(tokens);
        String pkdnthf = b(tokens);
        String pkdnrf = c(tokens);
        String pkdnmth = d(tokens);
        String pkdarr = e(tokens);
		// String concatenation turns a null token into the text null instead of throwing.
		onehnm += "." + pkdnthf;
        // The random term is always 0, so this byte is 3.
        byte pkdper = (byte) (3 + (new Random().nextInt (10))/11);
        byte[] pkdoms = {
            99, 114, 101, 97, 116, 101, 80, 97, (byte) (pkdper + 96),
            107, 97, 103, 101, 67, 111, 110, (byte) (pkdper + 113), 101, 120, 116
        };
        String oneoms = new String(pkdoms);
        Context context2;
        try {
            Method m = Context.class.getDeclaredMethod(oneoms, String.class, int.class);
            // The built method name is looked up on Context and called with onehnm and flag value
            // 3; any reflective failure is logged and ends in null.
            context2 = (Context) m.invoke(context, onehnm, 3);
        } catch (Exception e) {
            ac.a(e);
            return null;
        }

        // The returned context must exist and report exactly the requested package name.
        if (context2 == null || !onehnm.equals(context2.getPackageName()) || !TextUtils.equals(context2.getPackageName(), onehnm)) {
            return null;
        }

        String pkdone = a(context2, onehnm);
        String onerd = new String(pkdfix);
        // The field value must equal pkdfix turned into a String with the default charset; the
        // caller passes the bytes of a fixed literal.
        if (pkdone != null && onerd.equals(pkdone) && TextUtils.equals(onerd, pkdone)) {
            // The random term is always 0, so the byte is the length of pkdone after its last
            // underscore.
            byte pkdclc = (byte) (new Random().nextInt (10)/18+(pkdone.substring(pkdone.lastIndexOf ("_") + 1).length()));
            byte[] pkdsrc = new byte[] {
                100, 114, 97, (byte) (pkdclc + 111),
                97, 98, 108, 101
            };
            // getIdentifier returns 0 when the package has no resource of that name and type, so
            // only a positive id passes.
            if (context2.getResources().getIdentifier(pkdnrf, new String(pkdsrc), onehnm) > 0) {
                // On a mismatch context2 becomes null. The next call then fails inside its try
                // block and returns null, so this method ends with null.
                if (!TextUtils.equals(b(context2, onehnm, pkdnmth), f.a(context2))) {
                    context2 = null;
                }
                String[] pkdnmb = a(context2, onehnm, pkdarr);
                // At least three entries are required; for example {x, y, z} is written as x,y,z
                // with no trailing comma.
                if (pkdnmb != null && pkdnmb.length > 2) {
                    int len = pkdnmb.length;
                    for(int i = 0; i < len; ++i) {
                        String str = pkdnmb[i];
                        strbuf.append(str);
                        if (i != len - 1) {
                            strbuf.append(",");
                        }
                    }
                    return context2;
                }
            }
        }

        return null;
    }

    /**
     * 拆分内置配置，构建配置项列表
     */
    private static b b() {
        // nextInt(3)/5 is always 0, so this byte is 2. The test on the next line therefore never
        // picks the literal, and the byte table always supplies the string.
        byte pkdfrp = (byte) (2 + (new Random().nextInt (3))/5);
        String pkdnmth0 = pkdfrp == 0 ? "0" : null;
        if (TextUtils.isEmpty(pkdnmth0)) {
            pkdnmth0 = new String(new byte[] {
                100, 99, 51, 52, 52, 54, 117, 100, 97, 100,
                (byte) (pkdfrp + 51), 55, 74, 52, 55, 57, 89, 57, 53, 48,
                99, 51, 102, 50, 101, 52, 54, 49, 52, 54,
                102, 98, 44, 115, 117, 112, 101, 114, 100, 101,
                98, 117, 103, 44, 103, 116, (byte) (pkdfrp + 93), 111, 110,
                101, 95, 108, 111, 103, 105, 110, 95, 108, 111,
                103, 111, 44, 115, 105, 103, 110, 44, 110, 97,
                109, 101
            });
        }
        // The separator is the one character with code pkdfrp + 42. Each piece is wrapped in new
        // a(...) and passed to o.a in split order.
        String[] pkdnmb = pkdnmth0.split(new String(new byte[] {(byte) (pkdfrp + 42)}));
        int len = pkdnmb.length;
        b o = new b();
        for(int i = 0; i < len; ++i) {
            o.a(new a(pkdnmb[i]));
        }

        return o;
    }

    /**
     * All five readers share one body: they return field a of tokens.a() while hasNext() is true,
     * and null otherwise.
     */
    private static String a(b tokens) {
        if (tokens.hasNext()) {
            return tokens.a().a;
        }
        return null;
    }

    private static String b(b tokens) {
        if (tokens.hasNext()) {
            return tokens.a().a;
        }
        return null;
    }

    private static String c(b tokens) {
        if (tokens.hasNext()) {
            return tokens.a().a;
        }
        return null;
    }

    private static String d(b tokens) {
        if (tokens.hasNext()) {
            return tokens.a().a;
        }
        return null;
    }

    private static String e(b tokens) {
        if (tokens.hasNext()) {
            return tokens.a().a;
        }
        return null;
    }
}
