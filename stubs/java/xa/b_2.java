// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX Activity), kept by a launcher.
package xa;

public class b_2 {
}
