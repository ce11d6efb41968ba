/*
 * Draws a score as digit images. draw turns the int into its decimal string, maps each character
 * to Assets.number_0 to number_9, and paints the digits left to right 20 units apart from the
 * fixed x 160, each scaled by k. update sets only the row's y.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class Number extends Sprite {
 BitmapFont font;
	TextureRegion texture;
	public Number(TextureRegion texture, float k, float width, float height, float x,
			float y) {
		super(texture);
		/** Đặt vị trí vẽ */
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.texture=texture;
		// k scales each digit's region width and height; 1 keeps natural size.
		this.k=k;

 	}
	float k=1;
	
	public void update( float y)
	{
		this.setY(y);
		}
	TextureRegion[] arrayTexture;
	public void draw(SpriteBatch spriteBatch, int score) 
	{ 
		
		String strScore = String.valueOf(score);
		int len=strScore.length();
	
		// A new array is built on every draw, one slot per character. A minus sign maps to no
		// digit image, so score must not be negative.
		arrayTexture=new TextureRegion[len];

		  // 48..57 are the characters '0'..'9'
		  for (int i = 0; i < strScore.length(); i++) {
				if (strScore.charAt(i) == 48) {
					arrayTexture[i] = Assets.number_0;
				} else if (strScore.charAt(i) == 49) {
					arrayTexture[i] = Assets.number_1;
				} else if (strScore.charAt(i) == 50) {
					arrayTexture[i] = Assets.number_2;
				} else if (strScore.charAt(i) == 51) {
					arrayTexture[i] = Assets.number_3;
				} else if (strScore.charAt(i) == 52) {
					arrayTexture[i] = Assets.number_4;
				} else if (strScore.charAt(i) == 53) {
					arrayTexture[i] = Assets.number_5;
				} else if (strScore.charAt(i) == 54) {
					arrayTexture[i] = Assets.number_6;
				} else if (strScore.charAt(i) == 55) {
					arrayTexture[i] = Assets.number_7;
				} else if (strScore.charAt(i) == 56) {
					arrayTexture[i] = Assets.number_8;
				} else if (strScore.charAt(i) == 57) {
					arrayTexture[i] = Assets.number_9;
				}
			}
	
		  for (int i = 0; i < len; i++) {
				
				// Example: score 305 at k 1 draws 3 at x 160, 0 at 180 and 5 at 200, each at its
				// natural size, so digits wider than 20 overlap.
				spriteBatch.draw(arrayTexture[i], i * 20 + 160, getY(),  k*arrayTexture[i].getRegionWidth(), k*arrayTexture[i].getRegionHeight());
			}
	}

}
