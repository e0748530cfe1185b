// Stand-in for com.bumptech.glide.load.resource.transcode.ResourceTranscoder (Glide): turns one resource into another.
package q6;

public interface a_2 {
    g6.e0_2 h(g6.e0_2 resource, e6.l_2 options);
}
