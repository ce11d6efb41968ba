/*
 * Draws a score as digit images. draw maps each character of the int's decimal string to
 * Assets.number_0 to number_9 and paints the digits 60 units apart at the sprite's y, each scaled
 * by k. A single digit starts at the sprite's x, while longer numbers start 30 units left of it.
 * update sets only y, so x stays as constructed.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class Number2 extends Sprite {
 BitmapFont font;
	TextureRegion texture;
	public Number2(TextureRegion texture, float k, float width, float height, float x,
			float y) {
		super(texture);
		/** Đặt vị trí vẽ */
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.texture=texture;
		// k multiplies each digit region's width and height.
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
	
		// One slot per character. A minus sign maps to no digit image, so score must not be
		// negative.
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
		  // numbers with more than one digit start half a digit further left
		  if (len<=1)
		  {
			  for (int i = 0; i < len; i++) {
					
					spriteBatch.draw(arrayTexture[i], i * 60+getX() , getY(),  k*arrayTexture[i].getRegionWidth(), k*arrayTexture[i].getRegionHeight());
				}
		  }
		  else
		  {
			  for (int i = 0; i < len; i++) {
					
					// Example: with getX() 400, score 7 is drawn at 400. Score 42 draws 4 at 370
					// and 2 at 430, and score 125 draws its digits at 370, 430 and 490.
					spriteBatch.draw(arrayTexture[i], i * 60+(getX()-30) , getY(),  k*arrayTexture[i].getRegionWidth(), k*arrayTexture[i].getRegionHeight());
				}
		  }
	}

}
