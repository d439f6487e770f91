package jp.co.cyberagent.android.gpuimage;

public final class R {
  private R() {}

  public static final class attr {
    public static final int gpuimage_show_loading = 2130969163;

    public static final int gpuimage_surface_type = 2130969164;

    private attr() {}
  }

  public static final class id {
    public static final int surface_view = 2131362807;

    public static final int texture_view = 2131362870;

    private id() {}
  }

  public static final class raw {
    public static final int afterglow = 2131951616;

    public static final int alice_in_wonderland = 2131951617;

    public static final int amaro = 2131951618;

    public static final int ambers = 2131951619;

    public static final int antique = 2131951620;

    public static final int august_march = 2131951621;

    public static final int aurora = 2131951622;

    public static final int baby_face = 2131951623;

    public static final int beauty = 2131951624;

    public static final int blackcat = 2131951625;

    public static final int blood_orange = 2131951626;

    public static final int blue_poppies = 2131951627;

    public static final int blue_yellow_field = 2131951628;

    public static final int brannan = 2131951629;

    public static final int brooklyn = 2131951630;

    public static final int calm = 2131951631;

    public static final int carousel = 2131951633;

    public static final int cold_desert = 2131951634;

    public static final int cold_heart = 2131951635;

    public static final int cool = 2131951638;

    public static final int country = 2131951639;

    public static final int crayon = 2131951640;

    public static final int default_fragment = 2131951641;

    public static final int default_vertex = 2131951642;

    public static final int digital_film = 2131951643;

    public static final int documentary = 2131951644;

    public static final int earlybird = 2131951645;

    public static final int emerald = 2131951646;

    public static final int evergreen = 2131951647;

    public static final int fogy_blue = 2131951649;

    public static final int fresh_blue = 2131951650;

    public static final int freud = 2131951651;

    public static final int ghosts_in_your_head = 2131951652;

    public static final int golden_hour = 2131951653;

    public static final int good_luck_charm = 2131951654;

    public static final int green_envy = 2131951655;

    public static final int healthy = 2131951656;

    public static final int hefe = 2131951657;

    public static final int hudson = 2131951658;

    public static final int humming_birds = 2131951659;

    public static final int inkwell = 2131951660;

    public static final int kevin_new = 2131951661;

    public static final int kiss_kiss = 2131951662;

    public static final int latte = 2131951663;

    public static final int left_hand_blues = 2131951664;

    public static final int light_parades = 2131951665;

    public static final int lomo = 2131951666;

    public static final int lullabye = 2131951667;

    public static final int moth_wings = 2131951668;

    public static final int mystery = 2131951669;

    public static final int n1977 = 2131951670;

    public static final int nashville = 2131951671;

    public static final int nostalgia = 2131951672;

    public static final int old_postcards = 2131951673;

    public static final int peacock_feathers = 2131951674;

    public static final int pistol = 2131951675;

    public static final int pixar = 2131951676;

    public static final int ragdoll = 2131951677;

    public static final int rise = 2131951678;

    public static final int romance = 2131951679;

    public static final int rose_thorns_two = 2131951680;

    public static final int sakura = 2131951681;

    public static final int sierra = 2131951682;

    public static final int sketch = 2131951683;

    public static final int skinwhiten = 2131951684;

    public static final int snow_white = 2131951685;

    public static final int sparks = 2131951686;

    public static final int suger_tablets = 2131951687;

    public static final int sunrise = 2131951688;

    public static final int sunset = 2131951689;

    public static final int sutro = 2131951690;

    public static final int sweets = 2131951691;

    public static final int tender = 2131951692;

    public static final int toaster2_filter_shader = 2131951693;

    public static final int toes_in_the_ocean = 2131951694;

    public static final int tone_lemon = 2131951695;

    public static final int tonecurved = 2131951696;

    public static final int valencia = 2131951700;

    public static final int walden = 2131951701;

    public static final int warm = 2131951702;

    public static final int whitecat = 2131951703;

    public static final int wild_at_heart = 2131951704;

    public static final int window_warmth = 2131951705;

    public static final int xproii_filter_shader = 2131951706;

    private raw() {}
  }

  public static final class string {
    public static final int afterglow = 2132017280;

    public static final int alice_in_wonderland = 2132017282;

    public static final int ambers = 2132017284;

    public static final int app_name = 2132017287;

    public static final int august_march = 2132017289;

    public static final int aurora = 2132017290;

    public static final int baby_face = 2132017292;

    public static final int blood_orange = 2132017326;

    public static final int blue_poppies = 2132017327;

    public static final int blue_yellow_field = 2132017328;

    public static final int carousel = 2132017362;

    public static final int cold_desert = 2132017368;

    public static final int cold_heart = 2132017369;

    public static final int country = 2132017392;

    public static final int digital_film = 2132017410;

    public static final int documentary = 2132017411;

    public static final int filter_normal = 2132017488;

    public static final int fogy_blue = 2132017494;

    public static final int fresh_blue = 2132017610;

    public static final int ghosts_in_your_heady = 2132017614;

    public static final int golden_hour = 2132017617;

    public static final int good_luck_charm = 2132017618;

    public static final int green_envy = 2132017625;

    public static final int humming_birds = 2132017627;

    public static final int kiss_kiss = 2132017636;

    public static final int left_hand_blues = 2132017637;

    public static final int light_parades = 2132017647;

    public static final int lullabye = 2132017650;

    public static final int moth_wings = 2132017705;

    public static final int mystery = 2132017762;

    public static final int old_postcards = 2132017783;

    public static final int peacock_feathers = 2132017790;

    public static final int pistol = 2132017794;

    public static final int ragdoll = 2132017800;

    public static final int rose_thorns_two = 2132017821;

    public static final int snow_white = 2132017839;

    public static final int sparks = 2132017840;

    public static final int toes_in_the_ocean = 2132017853;

    public static final int tone_lemon = 2132017854;

    public static final int wild_at_heart = 2132017861;

    public static final int window_warmth = 2132017862;

    private string() {}
  }

  public static final class styleable {
    public static final int[] GPUImageView = new int[] {
        2130969163,
        2130969164
    };

    public static final int GPUImageView_gpuimage_show_loading = 0;

    public static final int GPUImageView_gpuimage_surface_type = 1;

    private styleable() {}
  }
}
