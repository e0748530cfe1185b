// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (Firebase Encoders): a and b map classes to encoders, c is the fallback, d ignores nulls.
package ub;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public Object c;
    public boolean d;
}
