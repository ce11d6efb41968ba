/*
 * Runs one level of a lane-defence game. show() reads the current map's level and sizes the item
 * bar and the zombie-type range through ConstructorLevel. It then builds a grid of overlapping
 * cell rectangles and wires the touch listeners, and render() advances and draws each frame. A tap
 * on the board places a plant from the selected item, removes one in removal mode (Constant.CHOICE
 * == -1), or selects a lit item, and arrayChecks marks which cells are occupied. Each frame
 * recharges item slots, updates and draws plants and zombies row by row, and spawns zombies on a
 * timer after 40 seconds of play. The static flags Zombie.checkLose and Zombie.checkPass lead to
 * the lose screen, or 5 seconds after a pass back to the map screen.
 */
package com.zenderex.defender.zombievsvegetablea;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.zenderex.defender.zombievsvegetable.Constant;
import com.zenderex.defender.zombievsvegetable.Zombie;
import com.zenderex.defender.zombievsvegetableb.BG;
import com.zenderex.defender.zombievsvegetableb.BoardSun;
import com.zenderex.defender.zombievsvegetableb.Bullet;
import com.zenderex.defender.zombievsvegetableb.Choice;
import com.zenderex.defender.zombievsvegetableb.Item;
import com.zenderex.defender.zombievsvegetableb.LoadingBar;
import com.zenderex.defender.zombievsvegetableb.NumberGold;
import com.zenderex.defender.zombievsvegetableb.PauseBG;
import com.zenderex.defender.zombievsvegetableb.Plant;
import com.zenderex.defender.zombievsvegetableb.Sun;
import com.zenderex.defender.zombievsvegetableb.Xeng;
import com.zenderex.defender.zombievsvegetableb.Xeng2;
import com.zenderex.defender.zombievsvegetableb.Zoombie;
import com.zenderex.defender.zombievsvegetablec.Assets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class PlayScreen extends BaseScreen {
	TextureRegion tr_BG;
	BG bg;
	/**
	 * Item slots of the bar; show allocates n of them, and restartGame refills the first n without
	 * reallocating the array.
	 */
	Item[] arrayItem;
	/**
	 * Per-slot recharge progress from 0 to 75; a slot can light up only at 75, and addPlant resets
	 * the used slot to 0.
	 */
	float[] arrayTimeItem;
	Item item_dau1;
	Item item_daubang;
	Item item_khoainho;
	Item item_hoa;
	/**
	 * Seconds of unpaused play; zombies spawn only once this reaches 40, and plants receive it
	 * when drawn.
	 */
	float time=0;
	Choice choice;
	/**
	 * Camera x as last seen while unpaused; render compares it with 784 to end the first leg of
	 * the opening pan.
	 */
	float xcamera=0,ycamera=0;
	/**
	 * True while the opening pan runs back to the left.
	 */
	boolean checkcamera=false;
	boolean checkdirection=false;
	/**
	 * Set once the camera has settled at x 500 or more after the opening pan, which stops any
	 * further rightward motion.
	 */
	boolean check=false;
	boolean checkrestart=false;
	Xeng xeng;
	Image pause,pause2;
	Image exitmap,exitmap2;
	Image cancelmap;
	Image restartgame;
	/**
	 * Counts completed returns of the opening pan; only the value 1 lets check be set.
	 */
	int count=0;
	NumberGold numGold;
	/**
	 * Exclusive bound for the random zombie type in generationZooombies and
	 * generationZoombiesDemo, so it must stay above 0; ConstructorLevel replaces this default.
	 */
	int count_zombie=8;
	/**
	 * Number of item slots in use; ConstructorLevel sets it before any array is sized from it.
	 */
	int n=5;
	/**
	 * Grid data indexed [column][row]: cell rectangles and occupancy flags, which addPlant sets
	 * and removePlant and render clear.
	 */
	Rectangle[][] arrayRectangle;boolean[][] arrayChecks;boolean[][] arrayCheckZoombies;
	/**
	 * Background size before the 0.8 scale used in render, so it is drawn 1188 by 540.
	 */
	float widthbg=1485, heightbg=675;
	boolean checkbg=false;
	/**
	 * Last touch point in stage coordinates; touchDown adds 100 to x before storing it, while
	 * touchDragged and touchUp store x as given.
	 */
	float xscreen=0,yscreen=0;
	ArrayList<Zoombie> arrayZoombies;
	ArrayList<Plant> arrayPlants;
	Plant plant;
	BoardSun boardSun;
	com.zenderex.defender.zombievsvegetableb.Number score;
	boolean checkpause=false;
	boolean checkexitmap=false;LoadingBar loadingbar;
	/**
	 * Zombies placed beyond the right edge (x 900 to 999) and kept apart from arrayZoombies, so
	 * they take no part in overlap tests or removal here.
	 */
	Zoombie[]arrayZoombiesDemo;
	float speed=1000;
	/**
	 * Millisecond time of the last spawn; it is 0 at start, so the first spawn waits only on time
	 * reaching 40.
	 */
	long timegenerationZoombie =0;
	Xeng2 xeng2;
	/**
	 * Grid origin and cell size; ConstructorLevel overrides these with 190, 50, 65 and 78.
	 */
	float X0=180,Y0=15;
	float width=70;
	float height=80;
	PauseBG pauseBG;boolean checkgem=false;
	boolean checksound=false;
	boolean checksound_zombie_coming=false;
	/**
	 * Resets coins to 50 and the grid geometry, then picks count_zombie and n from the map and
	 * level; for example, map 3 level 5 gives 4 zombie types and 4 item slots. A map outside 1 to
	 * 5 or a level outside 1 to 10 leaves both values as they were, and the field defaults are 8
	 * and 5.
	 */
	private void ConstructorLevel(int LEVEL, int MAP){
		Constant.COINS=50;
		tr_BG = Assets.tr_map1;
		X0=190;
		Y0=50;
		width=65;
		height=78;
		switch(MAP){
		case 1:
			if(LEVEL==1){
				count_zombie=1;
				n=2;
			}else if(LEVEL==2){
				count_zombie=2;
				n=2;
			}else if(LEVEL==3){
				count_zombie=2;
				n=2;
			}
			else if(LEVEL==4){
				count_zombie=3;
				n=3;
			}else if(LEVEL==5){
				count_zombie=4;
				n=4;
			}
			else if(LEVEL==6){
				count_zombie=5;
				n=5;
			}else if(LEVEL==7){
				count_zombie=6;
				n=5;
			}else if(LEVEL==8){
				count_zombie=6;
				n=5;
			}else if(LEVEL==9){
				count_zombie=6;
				n=5;
			}else if(LEVEL==10){
				count_zombie=6;
				n=5;
			}
			break;
		case 2:
			if(LEVEL==1){
				count_zombie=1;
				n=2;
			}else if(LEVEL==2){
				count_zombie=1;
				n=2;
			}else if(LEVEL==3){
				count_zombie=1;
				n=2;
			}
			else if(LEVEL==4){
				count_zombie=3;
				n=3;
			}else if(LEVEL==5){
				count_zombie=4;
				n=4;
			}
			else if(LEVEL==6){
				count_zombie=5;
				n=5;
			}else if(LEVEL==7){
				count_zombie=6;
				n=5;
			}else if(LEVEL==8){
				count_zombie=6;
				n=5;
			}else if(LEVEL==9){
				count_zombie=6;
				n=5;
			}else if(LEVEL==10){
				count_zombie=6;
				n=5;
			}
			break;
		case 3:
			if(LEVEL==1){
				count_zombie=3;
				n=3;
			}else if(LEVEL==2){
				count_zombie=3;
				n=3;
			}else if(LEVEL==3){
				count_zombie=3;
				n=3;
			}
			else if(LEVEL==4){
				count_zombie=3;
				n=3;
			}else if(LEVEL==5){
				count_zombie=4;
				n=4;
			}
			else if(LEVEL==6){
				count_zombie=5;
				n=5;
			}else if(LEVEL==7){
				count_zombie=6;
				n=5;
			}else if(LEVEL==8){
				count_zombie=6;
				n=5;
			}else if(LEVEL==9){
				count_zombie=6;
				n=5;
			}else if(LEVEL==10){
				count_zombie=6;
				n=5;
			}
			break;
		case 4:
			if(LEVEL==1){
				count_zombie=1;
				n=3;
			}else if(LEVEL==2){
				count_zombie=4;
				n=3;
			}else if(LEVEL==3){
				count_zombie=4;
				n=3;
			}
			else if(LEVEL==4){
				count_zombie=4;
				n=3;
			}else if(LEVEL==5){
				count_zombie=4;
				n=4;
			}
			else if(LEVEL==6){
				count_zombie=5;
				n=5;
			}else if(LEVEL==7){
				count_zombie=6;
				n=5;
			}else if(LEVEL==8){
				count_zombie=6;
				n=5;
			}else if(LEVEL==9){
				count_zombie=6;
				n=5;
			}else if(LEVEL==10){
				count_zombie=6;
				n=5;
			}
			break;
		case 5:
			if(LEVEL==1){
				count_zombie=5;
				n=4;
			}else if(LEVEL==2){
				count_zombie=5;
				n=4;
			}else if(LEVEL==3){
				count_zombie=5;
				n=4;
			}
			else if(LEVEL==4){
				count_zombie=5;
				n=4;
			}else if(LEVEL==5){
				count_zombie=5;
				n=4;
			}
			else if(LEVEL==6){
				count_zombie=5;
				n=5;
			}else if(LEVEL==7){
				count_zombie=6;
				n=5;
			}else if(LEVEL==8){
				count_zombie=6;
				n=5;
			}else if(LEVEL==9){
				count_zombie=6;
				n=5;
			}else if(LEVEL==10){
				count_zombie=6;
				n=5;
			}
			break;
		}
	}
	/**
	 * Returns the board to its starting state: timer, coins, loading bar time, grid, occupancy and
	 * both lists. It reuses the arrayItem array built in show, so n must not exceed that array's
	 * length. render calls it when the level is lost, before changing screen.
	 */
	private void restartGame(){
		time=0;
		Constant.COINS=51;
		loadingbar.time=0;
		arrayRectangle=new Rectangle[Constant.COL][Constant.ROW];
		arrayChecks=new boolean[Constant.COL][Constant.ROW];
		arrayCheckZoombies=new boolean[Constant.COL][Constant.ROW];
		arrayZoombies=new ArrayList<Zoombie>();
		arrayPlants=new ArrayList<Plant>();
		for(int i=0;i<Constant.COL;i++){
			for(int j=0;j<Constant.ROW;j++){
				// Cells step by 0.8 of their width and 0.85 of their height, so neighbouring cells
				// overlap; with width 65 and height 78, cell [2][1] starts at x 190 + 104 = 294
				// and y 50 + 66.3 = 116.3.
				arrayRectangle[i][j]=new Rectangle(X0+0.8f*width*i, Y0+0.85f*height*j, width, height);
				arrayChecks[i][j]=false;
				arrayCheckZoombies[i][j]=false;
			}
		}
		arrayTimeItem=new float[n];
		int i = 0;
		while(i<n){
			// Slots run leftwards from x 750 in steps of 83, so slot 4 sits at x 418.
			arrayItem[i]=new Item(Assets.tr_item_hoadon, i, 80, 80, 750-i*(83), 410);
			i++;

		}
		i=0;while(i<n){arrayTimeItem[i]=0;i++;}
		
	}

	@Override
	public void show() {
		super.show();
		
		// Item assets are loaded once per run, guarded by the static flag.
		if(!Zombie.loadItem){
			Zombie.loadItem=true;
			Assets.item();
		}
		// On return from pause the music is left as it is; otherwise the lose sound is stopped and
		// the looping background music started.
		if(!checkpause){
			Assets.sound_lose.stop();
			Assets.sound_bg.play();
			Assets.sound_bg.setLooping(true);
		}
		// Copies the chosen map's stored level into LEVEL_MAP for ConstructorLevel; this must run
		// before the arrays sized by n are built below.
		if(Zombie.MAP==1){
			Zombie.LEVEL_MAP=Zombie.LEVEL_MAP1;
		}else if(Zombie.MAP==2){
			Zombie.LEVEL_MAP=Zombie.LEVEL_MAP2;
		}else if(Zombie.MAP==3){
			Zombie.LEVEL_MAP=Zombie.LEVEL_MAP3;
		}else if(Zombie.MAP==4){
			Zombie.LEVEL_MAP=Zombie.LEVEL_MAP4;
		}else if(Zombie.MAP==5){
			Zombie.LEVEL_MAP=Zombie.LEVEL_MAP5;
		}
		ConstructorLevel(Zombie.LEVEL_MAP, Zombie.MAP);
		// Only pause starts on screen; the other controls are parked at -1000, and render moves
		// them in or out from checkpause on each frame.
		pause=new Image(Assets.tr_pause);
		pause.setX(20);
		pause.setY(10);
		stage.addActor(pause);
		pause2=new Image(Assets.tr_pause2);
		pause2.setX(-1000);
		pause2.setY(-1000);
		stage.addActor(pause2);
		pauseBG=new PauseBG(Assets.tr_bg_pause, 600, 320, -1000, 0);
		exitmap=new Image(Assets.tr_exitmap1);
		exitmap.setX(-1000);
		exitmap.setY(-1000);
		stage.addActor(exitmap);
		exitmap2=new Image(Assets.tr_exitmap2);
		exitmap2.setX(-1000);
		exitmap2.setY(-1000);
		stage.addActor(exitmap2);
		cancelmap=new Image(Assets.tr_cancel);
		cancelmap.setX(-1000);
		cancelmap.setY(-1000);
		stage.addActor(cancelmap);
		restartgame=new Image(Assets.tr_retry);
		restartgame.setX(-1000);
		restartgame.setY(-1000);
		stage.addActor(restartgame);
		// Retry flags the restart on press, then on release clears the pause and recreates the
		// play screen.
		restartgame.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkrestart=true;
				
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=false;
				Zombie.request.showPopup();
				Zombie.manager.createScreen(ManagerScreen.PlayScreen);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Clearing checkpause on press hides the whole pause menu in the next render.
		cancelmap.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=false;
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Zombie.request.showPopup();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Exit shows exitmap2 in place of exitmap while pressed, because render reads
		// checkexitmap. On release it stops the music, shows a popup half the time and opens the
		// map screen.
		exitmap.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkexitmap=true;
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				checkexitmap=false;

				super.touchUp(event, x, y, pointer, button);
				if(new Random().nextInt(2)==0){
					Zombie.request.showPopup();
				}
				Assets.sound_bg.stop();
				Zombie.manager.createScreen(ManagerScreen.MapScreen);
			}
		});
		// Pressing pause sets checkpause, which freezes timers, updates and the camera in render;
		// releasing pause2 clears it again.
		pause.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=true;
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Zombie.request.showPopup();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		pause2.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Builds the grid from the geometry set by ConstructorLevel, the same way restartGame
		// does.
		arrayRectangle=new Rectangle[Constant.COL][Constant.ROW];
		arrayChecks=new boolean[Constant.COL][Constant.ROW];
		arrayCheckZoombies=new boolean[Constant.COL][Constant.ROW];
		arrayZoombies=new ArrayList<Zoombie>();
		arrayPlants=new ArrayList<Plant>();
		for(int i=0;i<Constant.COL;i++){
			for(int j=0;j<Constant.ROW;j++){
				arrayRectangle[i][j]=new Rectangle(X0+0.8f*width*i, Y0+0.85f*height*j, width, height);
				arrayChecks[i][j]=false;
				arrayCheckZoombies[i][j]=false;
			}
		}
		batch = new SpriteBatch();
		// Camera and stage both use an 800 by 480 world, and the camera starts centred at x 400.
		camera=new OrthographicCamera(800, 480);
		
		((OrthographicCamera)stage.getCamera()).setToOrtho(false,800, 480);
		camera.position.set(400, 240, 0);
		xcamera=camera.position.x;ycamera=camera.position.y;
		camera.update();
		stage.setViewport(800,480,true);
		bg=new BG(Assets.tr_map1, 0,widthbg,heightbg, 0, -100);
		arrayItem=new Item[n];arrayTimeItem=new float[n];int i = 0;
		while(i<n){
			arrayItem[i]=new Item(Assets.tr_item_hoadon, i, 80, 80, 750-i*(83), 410);
			i++;
		}
		i = 0;while(i<n){arrayTimeItem[i]=0;i++;}
		// The selection marker starts off screen until a lit item is tapped.
		choice=new Choice(Assets.tr_ovuong, 80, 75, -100, -100);
		xeng=new Xeng(70, 70, 500, 420);
		xeng2=new Xeng2(Assets.xeng, 50, 50, -1000, -1000);
		boardSun=new BoardSun(Assets.tr_mattroi, 91, 36, 100, 408);
		score=new com.zenderex.defender.zombievsvegetableb.Number(Assets.number_1, 0.5f, 25, 25, 310, 420);
		numGold=new NumberGold(Assets.number_0, 1, 100, 100, -1000, -1000);
		loadingbar=new LoadingBar(Assets.tr_so, 50, 50, 150, 20);
		// This call must follow ConstructorLevel, since the demo zombies draw their type from
		// count_zombie.
		generationZoombiesDemo(10);
		MapChoiceScreen.checkad=false;
		checksound_zombie_coming=false;
		checksound=false;
		Gdx.input.setCatchBackKey(false);
		// Handles each tap on the board in this order: place a plant in each cell containing the
		// point, toggle removal mode on the xeng button, try a removal, select a lit item, then
		// pass the point to each plant. Selecting an item therefore affects the next tap, not this
		// one.
		stage.addListener(new ClickListener(){
			int i;
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				xscreen=100+x;
				yscreen=y;
				for(i=0;i<Constant.COL;i++){
					for(int j=0;j<Constant.ROW;j++){
						// With overlapping cells a point can fall in up to four cells, and
						// addPlant runs for each, with j passed as the row and i as the column.
						if(arrayRectangle[i][j].contains(xscreen, yscreen)){
							addPlant(arrayRectangle[i][j].getX(), arrayRectangle[i][j].getY(), j, i, Constant.CHOICE);
						}
					}
				}
				if(xeng.getBoundingRectangle().contains(xscreen, yscreen)){
					// The first tap enters removal mode (CHOICE -1, read by removePlant); a second
					// tap leaves it with CHOICE -100, which matches no slot.
					if(xeng.state!=xeng.active){
						xeng.state=xeng.active;
						Constant.CHOICE=-1;
					}else{
						Constant.CHOICE=-100;
						xeng.state=xeng.normal;
					}
				}
				removePlant();
				for(i=0;i<n;i++){
					if(arrayItem[i].getBoundingRectangle().contains(xscreen, yscreen)){
						// Dark items cannot be chosen; the marker moves onto the item and its type
						// becomes CHOICE for the next placement.
						if(arrayItem[i].state==arrayItem[i].LIGHT){
							choice.setPosition(arrayItem[i].getX(), arrayItem[i].getY());
							Constant.CHOICE=arrayItem[i].type;
						}
					}
				}
				for(Plant plant:arrayPlants){
					if(!checkpause&&!Zombie.checkPass)plant.checkTouchFlower(xscreen, yscreen);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				super.touchDragged(event, x, y, pointer);
				xscreen=x;yscreen=y;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				xscreen=x;
				yscreen=y;
				xeng2.check=false;
			}
		});
		if(Zombie.request.checkUpdate()){
			Zombie.request.showUpdate();
		}
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		Gdx.input.setCatchBackKey(false);
		if(!checksound){
			checksound=true;
		}
		// A loss flagged by removezoombies on an earlier frame resets the board, stops the game
		// sounds, shows a popup half the time and opens the lose screen; the rest of this frame
		// still runs.
		if(Zombie.checkLose){
			restartGame();
			Assets.sound_bg.stop();
			Assets.sound_eat.stop();
			Assets.sound_shooting.stop();
			if(new Random().nextInt(2)==0){
				Zombie.request.showPopup();
			}
			Zombie.manager.createScreen(ManagerScreen.LoseScreen);
		}
		// Lays out the pause menu from checkpause on every frame, moving unused controls to -1000.
		if(!checkpause){
			pause.setX(20);
			pause.setY(10);
			pause2.setX(-1000);
			pause2.setY(-1000);
			pauseBG.check=false;
			exitmap.setX(-1000);
			exitmap.setY(-1000);
			exitmap2.setX(-1000);
			exitmap2.setY(-1000);
			cancelmap.setX(-1000);
			cancelmap.setY(-1000);
			restartgame.setX(-1000);
			restartgame.setY(-1000);
			numGold.setPosition(-1000, -1000);
			loadingbar.check=false;
		}else{
			loadingbar.check=true;
			pauseBG.check=true;
			pause2.setX(20);
			pause2.setY(10);
			pause.setX(-1000);
			pause.setY(-1000);
			cancelmap.setX(435);
			cancelmap.setY(170);
			restartgame.setX(335);
			restartgame.setY(170);
			if(!checkexitmap){
				exitmap.setX(240);
				exitmap.setY(170);
				exitmap2.setX(-1000);
				exitmap2.setY(-1000);
			}else{
				exitmap2.setX(240);
				exitmap2.setY(170);
				exitmap.setX(-1000);
				exitmap.setY(-1000);
			}
		}
		if(!checkpause)xcamera=camera.position.x;
		// Delta is added only while unpaused, so the 40-second spawn delay counts play time.
		if(!checkpause)time+=Gdx.graphics.getDeltaTime();
		camera.update();
		stage.setViewport(800,480,true);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		// Background drawn at 0.8 scale and 40 units below the origin.
		batch.draw(tr_BG,0,-40,widthbg*0.8f,heightbg*0.8f);
		int i = 0;
		while(i<n){
			// Recharge adds 7 per second up to 75, so an empty slot refills in about 10.7 seconds
			// (75 / 7) of unpaused play.
			if(arrayTimeItem[i]<75){
				if(!checkpause)arrayTimeItem[i]+=7*Gdx.graphics.getDeltaTime();
			}else {
				arrayTimeItem[i]=75;
			}
			// A slot lights only when coins cover its cost and it is fully charged; this loop
			// never darkens it, which addPlant does.
			if(Constant.COINS>=arrayItem[i].coin_to_buy){
				if(arrayTimeItem[i]>=75){
					arrayItem[i].state=arrayItem[i].LIGHT;
				}
			}
			i++;
		}
		i = 0;
		while(i<n){
			if(!checkpause)arrayItem[i].update();
			arrayItem[i].draw(batch,arrayTimeItem[i]);
			i++;
		}
		if(!checkpause)choice.update();
		choice.draw(batch);
		// Plants, then zombies, are drawn by row from 4 down to 0. Higher rows sit higher on
		// screen, so lower rows are drawn last and overlap them. Rows outside 0 to 4 are neither
		// updated nor drawn.
		for(Plant plant:arrayPlants){
			if(plant.row==4){
				if(!checkpause&&!Zombie.checkPass)plant.update(checkpause);
				plant.draw(batch, time);}
		}
		for(Plant plant:arrayPlants){
			if(plant.row==3){
				if(!checkpause&&!Zombie.checkPass)plant.update(checkpause);
				plant.draw(batch, time);}
		}
		for(Plant plant:arrayPlants){
			if(plant.row==2){
				if(!checkpause&&!Zombie.checkPass)plant.update(checkpause);
				plant.draw(batch, time);}
		}
		for(Plant plant:arrayPlants){
			if(plant.row==1){
				if(!checkpause&&!Zombie.checkPass)plant.update(checkpause);
				plant.draw(batch, time);}
		}
		for(Plant plant:arrayPlants){
			if(plant.row==0){
				if(!checkpause&&!Zombie.checkPass)plant.update(checkpause);
				plant.draw(batch, time);}
		}
		for(Zoombie z:arrayZoombies){
			if(z.row==4){if(!checkpause&&!Zombie.checkPass)z.update();z.draw(batch);}
		}for(Zoombie z:arrayZoombies){
			if(z.row==3){if(!checkpause&&!Zombie.checkPass)z.update();z.draw(batch);}
		}for(Zoombie z:arrayZoombies){
			if(z.row==2){if(!checkpause&&!Zombie.checkPass)z.update();z.draw(batch);}
		}for(Zoombie z:arrayZoombies){
			if(z.row==1){if(!checkpause&&!Zombie.checkPass)z.update();z.draw(batch);}
		}for(Zoombie z:arrayZoombies){
			if(z.row==0){if(!checkpause&&!Zombie.checkPass)z.update();z.draw(batch);}
		}
		// Any exception while drawing bullets or suns ends that pass silently for the frame.
		try {
			for(Plant plant:arrayPlants){
				for(Bullet bullet:plant.arrayBullets){
					bullet.draw(batch);
				}
			}
		} catch (Exception e) {
		}
		try {
			for(Plant plant:arrayPlants){
				for(Sun sun:plant.arraySun){
					sun.draw(batch);
				}
			}
		} catch (Exception e) {
		}
		// Every plant is tested against every zombie, so the cost grows with plants times zombies.
		for(Plant plant:arrayPlants){
			for(Zoombie z:arrayZoombies){
				plant.checkOverlapZoombies(z);//kiem tra overlap
			}
		}
		
		boardSun.draw(batch);score.draw(batch, Constant.COINS);
		// Demo zombies are snapped to their rows, then updated and drawn after the live ones.
		setLocationZoombiesDemo();drawZoombies();
		
		if(Zombie.checkPass)generationGem();
		loadingbar.update();loadingbar.draw(batch);
		pauseBG.update();pauseBG.draw(batch);
		numGold.draw(batch, Constant.GOLD);
		batch.end();
		stage.draw();
		System.out.print("xcamera="+xcamera);
		// Opening pan: the camera moves right 2 units a frame until x reaches 784, then left 3 a
		// frame down to 400, which counts one pass. It then moves right again and stops once x is
		// at least 500, where check is set. Pause halts every step.
		if(xcamera<784){
			if( (!checkcamera&&!checkpause)&&!check)camera.position.x+=2;
			
		}else{
			if(!checkcamera)checkcamera=true;
		}
		if(camera.position.x>400){
			if((checkcamera&&!checkpause))camera.position.x-=3;
			}
		else{
			if(!checkpause&&!Zombie.checkPass ){
				if(checkcamera){count++;checkcamera=false;}
			}
		}
		
		if(!checkcamera&&count==1&&camera.position.x>=500){
			if((!checkpause&&!Zombie.checkPass))check=true;
		}
		
		// Suns in the flying state move toward the sun board by 50 times the frame delta on each
		// frame.
		for(Plant plant:arrayPlants){
			for(Sun sun:plant.arraySun){
				if(sun.state==sun.fly){
					if(!checkpause)sun.setFly(boardSun.getX(), boardSun.getY(), 50*Gdx.graphics.getDeltaTime());
					
				}
				
			}
		}
		// A spawn is due once Constant.timegenrationZoombie ms have passed since the last one.
		// Until time reaches 40, or while paused, the test stays true but nothing spawns. The
		// warning sound plays on the first spawn only.
		if(TimeUtils.millis()-timegenerationZoombie>=Constant.timegenrationZoombie){
			Random ran=new Random();
			if(!checkpause&&time>=40){
				generationZooombies(ran.nextInt(count_zombie), ran.nextInt(Constant.ROW));
				if(!checksound_zombie_coming){
					Assets.sound_zombie_coming.play();
					checksound_zombie_coming=true;
				}
			}
		}
		// Exceptions from removal are ignored for this frame.
		try {
			removezoombies();
		} catch (Exception e) {
		}
		
		// Each zombie's column and row are refreshed from the grid before occupancy is cleaned up.
		checkZoombie();
		// Frees the cell of each dead plant so that spot can be planted again.
		for(Plant plant:arrayPlants){
			if(plant.state==plant.DIE){
				int n=plant.col;
				int m=plant.row;
				i = 0;
				while(i<Constant.COL){
					int j = 0;
					while(j<Constant.ROW){
						if(arrayChecks[n][m]){
							arrayChecks[n][m]=false;
						}
						j++;
					}
					i++;
				}
			}
		}
		// After a pass, generationGem set timepass; 5000 ms later the pass flag is cleared and the
		// map screen opened, with a popup half the time.
		if(TimeUtils.millis()-timepass >=5000&&timepass>0){
			Zombie.checkPass=false;
			if(new Random().nextInt(2)==0){
				Zombie.request.showPopup();
			}
			Zombie.manager.createScreen(ManagerScreen.MapScreen);
		}
	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resize(int newWidth, int newHeight) {
		super.resize(newWidth, newHeight);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
	}
	
	/**
	 * Raises the stored level of the current map by one; other MAP values change nothing.
	 */
	public void checkPassLevel(){
		if(Zombie.MAP==1){Zombie.LEVEL_MAP1++;}
		else if(Zombie.MAP==2){Zombie.LEVEL_MAP2++;}
		else if(Zombie.MAP==3){Zombie.LEVEL_MAP3++;}
		else if(Zombie.MAP==4){Zombie.LEVEL_MAP4++;}
		else if(Zombie.MAP==5){Zombie.LEVEL_MAP5++;}
	}
	/**
	 * Builds a plant at the cell position, with type 1 shifted 30 left and the others 15 up. It
	 * keeps the plant only when an item is selected, coins cover coin_to_buy and the cell is free.
	 * It then spends the coins and restarts that item's recharge, using CHOICE as the slot index,
	 * so CHOICE must be below n.
	 */
	public void addPlant(float x,float y,int row,int col,int type){
		Plant plant;
		if(type==1)plant=new Plant(Assets.tr_btn_play, type, 40, 40, x-30,y,row,col);
		else{plant=new Plant(Assets.tr_btn_play, type, 40, 40, x, y+15,row,col);}
		plant.state=plant.NORMAL;
		if(Constant.CHOICE>=0){
			if(Constant.COINS>=plant.coin_to_buy){
				if(!arrayChecks[col][row]){
					arrayChecks[col][row]=true;
					arrayPlants.add(plant);
					choice.setPosition(-1000, -1000);
					Constant.COINS-=plant.coin_to_buy;
					arrayTimeItem[Constant.CHOICE]=0;
					// Once the item goes dark CHOICE drops to -100, so later cells hit by the same
					// tap are refused.
					if(arrayItem[Constant.CHOICE].state!=arrayItem[Constant.CHOICE].DARK){
						arrayItem[Constant.CHOICE].state=arrayItem[Constant.CHOICE].DARK;
						Constant.CHOICE=-100;
					}
				}
			}
		}
	}
	/**
	 * Each demo zombie gets a random type below count_zombie, a random row and an x between 900
	 * and 999.
	 */
	public void generationZoombiesDemo(int n){
		arrayZoombiesDemo=new Zoombie[n];
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			Random ran=new Random();
			arrayZoombiesDemo[i]=new Zoombie
					(Assets.tr_sun, ran.nextInt(count_zombie), 1, ran.nextInt(Constant.ROW), 40, 40, ran.nextInt(100)+900, 50,true);
		}
	}
	/**
	 * With overlapping cells the last match in loop order wins: the highest column touching the
	 * zombie, then the highest row within it.
	 */
	private void checkZoombie(){
		for(Zoombie z:arrayZoombies){
			for(int i=0;i<Constant.COL;i++){
				for(int j=0;j<Constant.ROW;j++){
					if(arrayRectangle[i][j].overlaps(z.getBoundingRectangle())){
						z.col=i;
						z.row=j;
					}
				}
			}
		}
	}
	/**
	 * Updates every demo zombie first, then draws them by row from 4 to 0, as with the live ones.
	 */
	public void drawZoombies(){
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			if(!checkpause&&!Zombie.checkPass)arrayZoombiesDemo[i].update();
		}
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			if(arrayZoombiesDemo[i].row==4){
				arrayZoombiesDemo[i].draw(batch);
			}
		}
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			if(arrayZoombiesDemo[i].row==3){
				arrayZoombiesDemo[i].draw(batch);
			}
		}
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			if(arrayZoombiesDemo[i].row==2){
				arrayZoombiesDemo[i].draw(batch);
			}
		}
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			if(arrayZoombiesDemo[i].row==1){
				arrayZoombiesDemo[i].draw(batch);
			}
		}
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			if(arrayZoombiesDemo[i].row==0){
				arrayZoombiesDemo[i].draw(batch);
			}
		}
	}
	/**
	 * Puts each demo zombie at the y of its row's cell in column 1; rows outside 0 to 4 are left
	 * where they are.
	 */
	public void setLocationZoombiesDemo(){
		for(int i=0;i<arrayZoombiesDemo.length;i++){
			if(arrayZoombiesDemo[i].row==0){
				arrayZoombiesDemo[i].setY(arrayRectangle[1][0].getY());
			}else if(arrayZoombiesDemo[i].row==1){
				arrayZoombiesDemo[i].setY(arrayRectangle[1][1].getY());
			}else if(arrayZoombiesDemo[i].row==2){
				arrayZoombiesDemo[i].setY(arrayRectangle[1][2].getY());
			}else if(arrayZoombiesDemo[i].row==3){
				arrayZoombiesDemo[i].setY(arrayRectangle[1][3].getY());
			}else if(arrayZoombiesDemo[i].row==4){
				arrayZoombiesDemo[i].setY(arrayRectangle[1][4].getY());
			}
		}
	}
	/**
	 * Works only in removal mode. A tap on a plant whose cell is marked frees the cell, marks the
	 * plant dead, sets zombies eating in that cell back to walking, removes the plant and leaves
	 * removal mode. Any exception is swallowed.
	 */
	public void removePlant(){
		try {
			if(Constant.CHOICE==-1){
				int i=0;
				while(i<arrayPlants.size()){
					if(arrayPlants.get(i).getBoundingRectangle().contains(xscreen, yscreen)){
						// Set for any plant hit, even when its cell is not marked; touchUp clears
						// it.
						xeng2.check=true;
						int n=arrayPlants.get(i).col;
						int m=arrayPlants.get(i).row;
						if(arrayChecks[n][m]){
							arrayChecks[n][m]=false;
							arrayPlants.get(i).state=arrayPlants.get(i).DIE;
							for(Zoombie z:arrayZoombies){
								if(z.col==arrayPlants.get(i).col&&z.row==arrayPlants.get(i).row){
									if(z.state==z.eat){
										z.state=z.walk;
									}
								}
							}
							arrayPlants.remove(i);
							Constant.CHOICE=-1000;
							xeng.state=xeng.normal;
						}
					}
					i++;
				}
			}
		} catch (Exception e) {
		}
	}
	/**
	 * Records the spawn time and starts a walking zombie at x 1000, with its y taken from column 0
	 * of its row plus 10; with the level geometry, row 2 gives 50 + 132.6 + 10 = 192.6.
	 */
	public void generationZooombies(int type,int row){
		timegenerationZoombie=TimeUtils.millis();
		Zoombie zoombie=new Zoombie(Assets.tr_sun, type, 1,row,30,30,1000,21,false);
		zoombie.state=zoombie.walk;
		arrayZoombies.add(zoombie);
		for(int i=0;i<Constant.ROW;i++){
			if(zoombie.row==i){
				zoombie.setY(arrayRectangle[0][i].getY()+10);
			}
		}
	}
	/**
	 * The first pass drops zombies below x 50 and flags a loss for any zombie left of the grid
	 * edge X0 that has blood above 0 and is not in the die state. The second pass drops dead
	 * zombies once they pass x -100.
	 */
	private void removezoombies(){
		for(Iterator<Zoombie> it=arrayZoombies.iterator();it.hasNext();){
			Zoombie z=it.next();
			if(z.getX()<50){
				it.remove();
			}
			if(z.getX()<X0){
			if(z.bloodZoombie>0&&z.state!=z.die)
			Zombie.checkLose=true;}
		}
		for(Iterator<Zoombie> it=arrayZoombies.iterator();it.hasNext();){
			Zoombie z=it.next();
			if(z.state==z.die){
				if(z.getX()<-100){
					it.remove();
				}
			}
		}
	}
	
	/**
	 * Stays 0 until the level is passed; render tests timepass > 0 before counting the 5000 ms.
	 */
	long timepass=0;
	/**
	 * The pass time is recorded, and the map's level raised, once. render then moves to MapScreen
	 * 5000 ms later.
	 */
	private void generationGem(){
		if(!checkgem){
			checkgem=true;
			timepass=TimeUtils.millis();
			checkPassLevel();
		}
	}
}
