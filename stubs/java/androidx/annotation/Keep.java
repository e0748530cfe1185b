// Stand-in for androidx.annotation.Keep (AndroidX Annotation): marks code a shrinker must keep.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
