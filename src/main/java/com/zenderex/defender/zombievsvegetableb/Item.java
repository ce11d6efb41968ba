/*
 * A shop item sprite. The constructor fixes its price in coin_to_buy from type, and draw lays two
 * regions at 80 by 75. The lower region is the type's DARK look, or otherwise its available or
 * unaffordable look, chosen by comparing Constant.COINS with the price. The upper region is the
 * type's third region, drawn shorter by the second parameter.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetable.Constant;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class Item extends Sprite {

	public Item(TextureRegion texture, int type, float width, float height,
			float x, float y) {
		super(texture);
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.setPosition(x, y);

		/** Đặt vị trí vẽ */
		setBounds(x, y, width, height);
		this.type = type;
		// Type 0 costs 100, type 1 costs 50, and types 2 to 4 cost 175. Any other type leaves
		// coin_to_buy at 0.
		switch (type) {
		case 0:
			coin_to_buy = 100;
			break;
		case 1:
			coin_to_buy = 50;
			break;
		case 2:
			coin_to_buy = 175;
			break;
		case 3:
			coin_to_buy = 175;
			break;
		case 4:
			coin_to_buy = 175;
			break;

		}
	}

	public int type = 1;

	TextureRegion texture;
	TextureRegion texture2;
	public void update() {

	}

	 float time = 0;

	/**
	 * These copy the constructor arguments, alongside the Sprite's own bounds.
	 */
	float x, y, width, height;
	public int coin_to_buy;

	/**
	 * state is only ever compared with DARK, so any value other than 0, LIGHT included, selects
	 * the lit regions.
	 */
	public int state = 0;
	public int LIGHT = 1;
	public int DARK = 0;

	// the second parameter is the height cut from the overlay drawn over the item
	@Override
	public void draw(SpriteBatch batch, float time) {

		switch (type)
		{
		case 0:
			
			
			
			if  (state==DARK)
			{
				texture2=Assets.tr_item_dauthuong2;
			}
			else
			{
			if (Constant.COINS >=coin_to_buy) 
			{
				texture2 = Assets.tr_item_dauthuong;
			}
			else
			{
				texture2 = Assets.tr_item_dauthuong3;
			}
			}
			
			break;
		case 1:
			if (state==DARK)
			{
				texture2=Assets.tr_item_hoadon2;
			}
			else
			{
			// Example: type 1 has price 50, so 40 coins selects tr_item_hoadon3 and 50 coins
			// selects tr_item_hoadon, since the test is >=.
			if (Constant.COINS >=coin_to_buy) 
			{
				texture2 = Assets.tr_item_hoadon;
			}
			else
			{
				texture2 = Assets.tr_item_hoadon3;
			}
			}
			break;
		case 2:
			if (state==DARK)
			{
				texture2=Assets.tr_item_khoaito2;
			}
			else
			{
			if (Constant.COINS >=coin_to_buy) 
			{
				texture2 = Assets.tr_item_khoaito;
			}
			else
			{
				texture2 = Assets.tr_item_khoaito3;
			}
			}
			break;
		case 3:
			if (state==DARK)
			{
				texture2=Assets.tr_item_daubang2;
			}
			else
			{
			if (Constant.COINS >=coin_to_buy) 
			{
				texture2 = Assets.tr_item_daubang;
			}
			else
			{
				texture2 = Assets.tr_item_daubang3;
			}
			}
			break;
		case 4:
			if (state==DARK)
			{
				texture2=Assets.tr_item_daukep2;
			}
			else
			{
			if (Constant.COINS >=coin_to_buy) 
			{
				texture2 = Assets.tr_item_daukep;
			}
			else
			{
				texture2 = Assets.tr_item_daukep3;
			}
			}
			break;
		default:
			texture2=Assets.tr_item_dauthuong2;
			break;
		}

		
		batch.draw(texture2, getX(), getY(), 80, 75);

		

	
		switch (type)
		{
		case 0:
			texture = Assets.tr_item_dauthuong3;
			break;
		case 1:
			texture = Assets.tr_item_hoadon3;
			break;
		case 2:
			texture = Assets.tr_item_khoaito3;
			break;
		case 3:
			texture = Assets.tr_item_daubang3;
			break;
		case 4:
			texture = Assets.tr_item_daukep3;
			break;
		default:
			texture=Assets.tr_item_dauthuong3;
			break;
		}
		// Example: with time 30 the overlay is drawn 80 by 45 up from the item's bottom edge,
		// leaving the top 30 units of the lower region uncovered. With time 75 no overlay shows.
		batch.draw(texture, getX(), getY(), 80, 75-time);
	}

}
