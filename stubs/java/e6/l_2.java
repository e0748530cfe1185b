// Stand-in for com.bumptech.glide.load.Options (Glide): decode options.
package e6;

public class l_2 {
}
