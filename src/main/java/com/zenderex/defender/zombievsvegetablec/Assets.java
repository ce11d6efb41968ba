/*
 * Loads the game's shared sounds, texture atlases, single regions and animation frame arrays, and
 * keeps them in public static fields that any other code can read. Each loader method opens one or
 * more atlases or files and fills its own group of fields. A field stays null until its loader has
 * run, so callers must run the loaders before drawing or playing anything. The frame arrays come
 * from the loadArrayTexture helpers and are passed, with a float value, into Animation objects.
 */
package com.zenderex.defender.zombievsvegetablec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Has no instance state, so the whole program shares one set of loaded assets.
 */
public class Assets {

	/**
	 * Each is opened as Music through loadSound, so it is streamed from its file rather than held
	 * in memory as a short sample; all are null until sound() runs.
	 */
	public static Music sound_coin, sound_eat, sound_slice, sound_lose, sound_bg,
			sound_pass, sound_zombie_coming, sound_shooting;

	/**
	 * Atlases are kept alongside the regions cut from them, because those regions draw from the
	 * atlas textures; each atlas is set by the loader that opens it.
	 */
	public static TextureAtlas itemAtlas, dataAtlas, fireAtlas, flowerAtlas,
			plant1Atlas, plant5Atlas, plant6Atlas, zolamaAtlas, zxstandAtlas,
			zxwalkAtlas, zxeatAtlas, zxdieAtlas, zxsdieAtlas, zxswalkAtlas,
			zxseatAtlas, zxsstandAtlas, zbongchayAtlas, zkhienAtlas,
			zpoliceAtlas, zokiemAtlas;

	/**
	 * Set only by animationPlant.
	 */
	public static Animation animation_plant1_ban, animation_plant1_dungim,
			animation_plant2_bt, animation_plant3_bian,
			animation_plant3_dungyen, animation_plant5_ban,
			animation_plant5_dungim, animation_plant6_ban,
			animation_plant6_dungim;

	/**
	 * Filled by the zom methods that zombies() calls; the thuong and docbao groups have no walk
	 * animation.
	 */
	public static Animation animation_zoom_thuong_die,
			animation_zoom_thuong_eat, animation_zoom_thuong_stand,
			animation_zoom_xonhua_stand, animation_zoom_xonhua_eat,
			animation_zoom_xonhua_walk, animation_zoom_xonhua_die,
			animation_zoom_xosat_stand, animation_zoom_xosat_walk,
			animation_zoom_xosat_eat, animation_zoom_xosat_die,
			animation_zoom_bongchay_stand, animation_zoom_bongchay_walk,
			animation_zoom_bongchay_eat, animation_zoom_bongchay_die,
			animation_zoom_police_stand, animation_zoom_police_walk,
			animation_zoom_police_eat, animation_zoom_police_die,
			animation_zoom_docbao_stand, animation_zoom_docbao_eat,
			animation_zoom_docbao_die;

	/**
	 * Reads from the internal (packaged) file area, with a path relative to its root such as
	 * "music/win.mp3".
	 */
	public static Music loadSound(String dir) {
		return Gdx.audio.newMusic(Gdx.files.internal(dir));
	}

	/**
	 * Regions from loadRegion each own a Texture, while the others point into an atlas opened by
	 * loadMap, item or loadBullet.
	 */
	public static TextureRegion tr_mattroi, tr_sun, tr_dao1, tr_dao2, tr_dao3,
			tr_dao4, tr_dao5, tr_bulletdanbang, tr_bullet0,
			tr_cancel, tr_bg_dao, tr_retry,
			tr_btn_play, tr_btn_play2, tr_exitmap1, tr_exitmap2, tr_map1, tr_so,
			tr_bg_lose, tr_ovuong, tr_bg, tr_bg_pause, xeng, tr_pause,
			tr_pause2, number_0, number_2, number_3, number_4, number_5,
			number_6, number_7, number_8, number_9, number_1, tr_item_hoadon,
			tr_item_khoaito, tr_item_khoainho, tr_item_daubang,
			tr_item_daukep, tr_item_dauthuong, tr_item_daukep2,
			tr_item_daukep3, tr_item_hoadon2, tr_item_hoadon3,
			tr_item_khoaito2, tr_item_khoaito3, tr_item_khoainho2,
			tr_item_khoainho3, tr_item_daubang2, tr_item_daubang3,
			tr_item_dauthuong3, tr_item_dauthuong2, tr_item_hoadoi,
			tr_item_hoadoi2, tr_item_hoadoi3, tr_loading1, tr_loading2,
			tr_loading3;

	/**
	 * Set by loadBullet.
	 */
	public static Animation animation_bullet_danbang;

	/**
	 * Level tiles and buttons come from one atlas, while the four full-screen backgrounds are read
	 * as separate image files.
	 */
	public static void loadMap() {
		dataAtlas = new TextureAtlas("fire/data.atlas");
		tr_dao1 = dataAtlas.findRegion("l11");
		tr_dao2 = dataAtlas.findRegion("l21");
		tr_dao3 = dataAtlas.findRegion("l31");
		tr_dao4 = dataAtlas.findRegion("l41");
		tr_dao5 = dataAtlas.findRegion("l51");
		tr_bg_pause = dataAtlas.findRegion("pausebar");
		tr_exitmap1 = dataAtlas.findRegion("menu");
		tr_exitmap2 = dataAtlas.findRegion("menu1");
		tr_cancel = dataAtlas.findRegion("playagain");
		tr_ovuong = dataAtlas.findRegion("tick");
		tr_retry = dataAtlas.findRegion("reload");
		// Each of these images becomes its own Texture, outside any atlas.
		tr_bg_dao = loadRegion("data/bglevel.png");
		tr_bg_lose = loadRegion("data/nenden.png");
		tr_bg = loadRegion("data/bgloading.png");
		tr_map1 = loadRegion("data/mapplay.png");
	}

	/**
	 * Each item has three regions: a base name, then the same name with 2 and 3 appended, for
	 * example item3, item32 and item33.
	 */
	public static void item() {
		itemAtlas = new TextureAtlas("fire/item.atlas");
		tr_item_dauthuong = itemAtlas.findRegion("item3");
		tr_item_dauthuong2 = itemAtlas.findRegion("item32");
		tr_item_dauthuong3 = itemAtlas.findRegion("item33");
		tr_item_daukep = itemAtlas.findRegion("item5");
		tr_item_daukep2 = itemAtlas.findRegion("item52");
		tr_item_daukep3 = itemAtlas.findRegion("item53");
		tr_item_hoadon = itemAtlas.findRegion("item1");
		tr_item_hoadon2 = itemAtlas.findRegion("item12");
		tr_item_hoadon3 = itemAtlas.findRegion("item13");
		tr_item_daubang = itemAtlas.findRegion("item2");
		tr_item_daubang2 = itemAtlas.findRegion("item22");
		tr_item_daubang3 = itemAtlas.findRegion("item23");
		tr_item_khoainho = itemAtlas.findRegion("item4");
		tr_item_khoainho2 = itemAtlas.findRegion("item42");
		tr_item_khoainho3 = itemAtlas.findRegion("item43");
		tr_item_khoaito = itemAtlas.findRegion("item4");
		tr_item_khoaito2 = itemAtlas.findRegion("item42");
		tr_item_khoaito3 = itemAtlas.findRegion("item43");
	}

	/**
	 * Each zom loader writes only its own fields, so this call order affects only which atlas file
	 * is read first.
	 */
	public static void zombies() {
		zom0();
		zom1();
		zom4();
		zom2();
		zom3();
		zom6();
	}

	/**
	 * The four atlases must be opened before the animations below read frames from them; every
	 * frame index here starts at 0, so attack1 with 20 looks up indices 0 to 19.
	 */
	public static void animationPlant() {
		plant1Atlas = new TextureAtlas("plant/plant1.atlas");
		plant5Atlas = new TextureAtlas("plant/plant5.atlas");
		plant6Atlas = new TextureAtlas("plant/plant6.atlas");
		flowerAtlas = new TextureAtlas("plant/flower.atlas");
		animation_plant1_ban = new Animation(0.2f, loadArrayTexture1(
				plant1Atlas, "attack1", 20, true));
		animation_plant1_dungim = new Animation(0.2f, loadArrayTexture1(
				plant1Atlas, "stand", 6, true));
		animation_plant2_bt = new Animation(0.2f, loadArrayTexture1(
				flowerAtlas, "stand", 4, true));
		animation_plant3_dungyen = new Animation(0.2f, loadArrayTexture1(
				flowerAtlas, "move", 6, true));
		animation_plant3_bian = new Animation(0.2f, loadArrayTexture1(
				flowerAtlas, "move", 6, true));
		animation_plant5_ban = new Animation(0.2f, loadArrayTexture1(
				plant5Atlas, "attack1", 13, true));
		animation_plant5_dungim = new Animation(0.2f, loadArrayTexture1(
				plant5Atlas, "stand", 8, true));
		animation_plant6_ban = new Animation(0.2f, loadArrayTexture1(
				plant6Atlas, "attack2", 12, true));
		animation_plant6_dungim = new Animation(0.2f, loadArrayTexture1(
				plant5Atlas, "stand", 8, true));

	}

	/**
	 * All three actions come from one atlas, with indices starting at 0.
	 */
	public static void zom0() {
		zolamaAtlas = new TextureAtlas("zokiem/zolama.atlas");
		animation_zoom_thuong_die = new Animation(0.5f, loadArrayTexture1(
				zolamaAtlas, "die1", 10, true));
		animation_zoom_thuong_stand = new Animation(0.5f, loadArrayTexture1(
				zolamaAtlas, "move", 4, true));
		animation_zoom_thuong_eat = new Animation(0.5f, loadArrayTexture1(
				zolamaAtlas, "attack1", 6, true));
	}

	/**
	 * Each action of this zombie has its own atlas, and its frames are numbered from 1, so stand
	 * with 16 looks up indices 1 to 16.
	 */
	public static void zom1() {
		zxsstandAtlas = new TextureAtlas("z2/zstand.atlas");
		zxswalkAtlas = new TextureAtlas("z2/zwalk.atlas");
		zxseatAtlas = new TextureAtlas("z2/zeat.atlas");
		zxsdieAtlas = new TextureAtlas("z2/zdie.atlas");
		animation_zoom_xosat_stand = new Animation(0.5f, loadArrayTexture1(
				zxsstandAtlas, "stand", 16, false));
		animation_zoom_xosat_walk = new Animation(0.5f, loadArrayTexture1(
				zxswalkAtlas, "walk", 10, false));
		animation_zoom_xosat_eat = new Animation(0.5f, loadArrayTexture1(
				zxseatAtlas, "eat", 15, false));
		animation_zoom_xosat_die = new Animation(0.5f, loadArrayTexture1(
				zxsdieAtlas, "die", 20, false));
	}

	/**
	 * Walk frames go through loadArrayTexture2 and so are found by number-only region names,
	 * unlike the other three actions, which use name and index.
	 */
	public static void zom2() {
		zxdieAtlas = new TextureAtlas("z1/zdie.atlas");
		zxeatAtlas = new TextureAtlas("z1/zeat.atlas");
		zxstandAtlas = new TextureAtlas("z1/zstand.atlas");
		zxwalkAtlas = new TextureAtlas("z1/zwalk.atlas");
		animation_zoom_xonhua_stand = new Animation(0.5f, loadArrayTexture1(
				zxstandAtlas, "stand", 16, false));
		animation_zoom_xonhua_walk = new Animation(0.5f, loadArrayTexture2(
				zxwalkAtlas, "", 10, false));
		animation_zoom_xonhua_eat = new Animation(0.5f, loadArrayTexture1(
				zxeatAtlas, "eat", 21, false));
		animation_zoom_xonhua_die = new Animation(0.5f, loadArrayTexture1(
				zxdieAtlas, "die", 20, false));
	}

	/**
	 * One atlas holds every action, with indices starting at 0.
	 */
	public static void zom3() {
		zokiemAtlas = new TextureAtlas("zokiem/zokiem.atlas");
		animation_zoom_docbao_stand = new Animation(0.5f, loadArrayTexture1(
				zokiemAtlas, "move", 6, true));
		animation_zoom_docbao_eat = new Animation(0.5f, loadArrayTexture1(
				zokiemAtlas, "attack1", 10, true));
		animation_zoom_docbao_die = new Animation(0.5f, loadArrayTexture1(
				zokiemAtlas, "die1", 14, true));
	}

	/**
	 * The action is carried in the region-name prefix, such as zombongchay_di_, so all four
	 * actions can share one atlas; indices start at 0.
	 */
	public static void zom4() {
		zbongchayAtlas = new TextureAtlas("zokiem/zbongchay.atlas");
		animation_zoom_bongchay_stand = new Animation(0.5f,
				loadArrayTexture1(zbongchayAtlas, "zombongchay_tho_", 4, true));
		animation_zoom_bongchay_walk = new Animation(0.5f,
				loadArrayTexture1(zbongchayAtlas, "zombongchay_di_", 10, true));
		animation_zoom_bongchay_eat = new Animation(0.5f, loadArrayTexture1(
				zbongchayAtlas, "zombongchay_an_", 7, true));
		animation_zoom_bongchay_die = new Animation(0.5f, loadArrayTexture1(
				zbongchayAtlas, "zombongchay_chet_", 10, true));
	}

	/**
	 * Same layout as zom4: one atlas, with prefixes that name each action and indices that start
	 * at 0.
	 */
	public static void zom6() {
		zpoliceAtlas = new TextureAtlas("zokiem/zpolice.atlas");
		animation_zoom_police_stand = new Animation(0.5f, loadArrayTexture1(
				zpoliceAtlas, "tho_", 4, true));
		animation_zoom_police_walk = new Animation(0.5f, loadArrayTexture1(
				zpoliceAtlas, "di_", 10, true));
		animation_zoom_police_eat = new Animation(0.5f, loadArrayTexture1(
				zpoliceAtlas, "an_", 4, true));
		animation_zoom_police_die = new Animation(0.5f, loadArrayTexture1(
				zpoliceAtlas, "ngasau_", 12, true));
	}

	/**
	 * The bullet animation gets 0.05, much smaller than the 0.2 used for plants and the 0.5 used
	 * for zombies, and the digit and bar regions come from the same atlas.
	 */
	public static void loadBullet() {
		fireAtlas = new TextureAtlas("fire/fire.atlas");
		animation_bullet_danbang = new Animation(0.05f, loadArrayTexture1(
				fireAtlas, "f", 7, true));
		tr_bullet0 = fireAtlas.findRegion("a1");
		tr_bulletdanbang = fireAtlas.findRegion("a");
		// Region sN is stored in number_N, so digits 0 to 9 line up with s0 to s9.
		number_1 = fireAtlas.findRegion("s1");
		number_0 = fireAtlas.findRegion("s0");
		number_2 = fireAtlas.findRegion("s2");
		number_3 = fireAtlas.findRegion("s3");
		number_4 = fireAtlas.findRegion("s4");
		number_5 = fireAtlas.findRegion("s5");
		number_6 = fireAtlas.findRegion("s6");
		number_7 = fireAtlas.findRegion("s7");
		number_8 = fireAtlas.findRegion("s8");
		number_9 = fireAtlas.findRegion("s9");
		tr_loading1 = fireAtlas.findRegion("emptyloading");
		tr_loading2 = fireAtlas.findRegion("loadingbar");
		tr_loading3 = fireAtlas.findRegion("bar");
		tr_so = fireAtlas.findRegion("objectbar");
		xeng = fireAtlas.findRegion("xeng");
		tr_pause = fireAtlas.findRegion("pau");
		tr_pause2 = fireAtlas.findRegion("pau2");
		tr_mattroi = fireAtlas.findRegion("poin");
		tr_sun = fireAtlas.findRegion("star");
		tr_btn_play = fireAtlas.findRegion("playa");
		tr_btn_play2 = fireAtlas.findRegion("playb");
	}

	/**
	 * Only opens each sound; nothing is played here.
	 */
	public static void sound() {
		sound_coin = loadSound("music/star.mp3");
		sound_eat = loadSound("music/eat.mp3");
		sound_slice = loadSound("music/slice.mp3");
		sound_lose = loadSound("music/lose.mp3");
		sound_bg = loadSound("music/bg1.mp3");
		sound_zombie_coming = loadSound("music/move.mp3");
		sound_shooting = loadSound("music/explo.mp3");
		sound_pass = loadSound("music/win.mp3");

	}

	/**
	 * Each call creates a new Texture from one image file and wraps the whole texture in a region.
	 */
	public static TextureRegion loadRegion(String texName) {
		// Turns off the libGDX power-of-two size check so images of any width and height load;
		// this is a global setting and is applied again on every call.
		Texture.setEnforcePotImages(false);
		return new TextureRegion(new Texture(
				Gdx.files.internal(texName)));
	}

	/**
	 * Reads separate image files named by appending an index and .png; for example ("z/walk", 3,
	 * false) reads z/walk1.png, z/walk2.png and z/walk3.png, each into its own Texture. A missing
	 * file makes the Texture constructor throw, where the atlas helpers leave a null.
	 */
	public static TextureRegion[] loadArrayTexture(String name, int number,
			boolean startAtZero) {
		// A number of 0 gives an empty array and loads no files.
		TextureRegion arrayTextureRegion[] = new TextureRegion[number];
		if (startAtZero) {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = loadRegion(name + i + ".png");
			}
		} else {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = loadRegion(name + (i + 1) + ".png");
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Builds frames from an atlas using indexed region names. startAtZero true asks for indices 0
	 * to number-1, false asks for 1 to number. For example, ("walk", 10, false) looks up walk with
	 * indices 1 through 10. An index the atlas lacks leaves a null in that slot, because findRegion
	 * returns null when nothing matches. A number of 0 gives an empty array, and a negative number
	 * throws NegativeArraySizeException.
	 */
	public static TextureRegion[] loadArrayTexture1(TextureAtlas atlas,
			String name, int number, boolean startAtZero) {
		TextureRegion arrayTextureRegion[] = new TextureRegion[number];
		if (startAtZero) {
			for (int i = 0; i < number; i++) {
				// Matches on the region's name together with the index stored for it in the atlas,
				// not on a string built from both.
				arrayTextureRegion[i] = atlas.findRegion(name, i);
			}
		} else {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = atlas.findRegion(name, i + 1);
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Looks frames up by the bare frame number alone, for example "1" to "10" when called from
	 * zom2. startAtZero again chooses between a 0-based and a 1-based start.
	 */
	public static TextureRegion[] loadArrayTexture2(TextureAtlas atlas,
			String name, int number, boolean startAtZero) {
		TextureRegion arrayTextureRegion[] = new TextureRegion[number];
		if (startAtZero) {
			for (int i = 0; i < number; i++) {
				arrayTextureRegion[i] = atlas.findRegion("" + i);
			}
		} else {
			for (int i = 0; i < number; i++) {
				// With startAtZero false, i = 0 looks up "1" and i = 9 looks up "10".
				arrayTextureRegion[i] = atlas.findRegion("" + (i + 1));
			}
		}
		return arrayTextureRegion;
	}
}
