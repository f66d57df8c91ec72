package com.chad.library.adapter4;

public final class R {
  public static final class id {
    private id() {
    }

    public static int BaseQuickAdapter_databinding_support = 2131361795;

    public static int BaseQuickAdapter_dragging_support = 2131361796;

    public static int BaseQuickAdapter_empty_view = 2131361797;

    public static int BaseQuickAdapter_key_multi = 2131361798;

    public static int BaseQuickAdapter_swiping_support = 2131361799;

    public static int BaseQuickAdapter_viewholder_support = 2131361800;

    public static int load_more_load_complete_view = 2131362944;

    public static int load_more_load_end_view = 2131362945;

    public static int load_more_load_fail_view = 2131362946;

    public static int load_more_loading_view = 2131362947;

    public static int loading_progress = 2131362950;

    public static int loading_text = 2131362951;
  }

  public static final class layout {
    private layout() {
    }

    public static int brvah_leading_load_more = 2131558509;

    public static int brvah_trailing_load_more = 2131558510;
  }

  public static final class string {
    private string() {
    }

    public static int brvah_load_complete = 2131886176;

    public static int brvah_load_end = 2131886177;

    public static int brvah_load_failed = 2131886178;

    public static int brvah_loading = 2131886179;
  }
}
