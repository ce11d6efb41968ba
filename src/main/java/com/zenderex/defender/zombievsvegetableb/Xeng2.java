/*
 * A sprite that follows a given point while check is set and is parked at (-1000, -1000)
 * otherwise. draw always uses Assets.xeng at 82x68, not the constructor texture.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class Xeng2 extends Sprite{

    public boolean check=false;
    TextureRegion texture;
    public Xeng2(TextureRegion texture,float width,float height,float x,float y) {
        super(texture);
        this.texture = texture;
        this.setPosition(x, y);
        this.setBounds(x, y, width, height);
    }
    public void update(float x,float y){
        if (check){
            this.setPosition(x, y);
        }else {
            this.setPosition(-1000, -1000);
        }
    }
    @Override
    public void draw(SpriteBatch batch) {
        batch.draw(Assets.xeng, getX(), getY(), 82, 68);
       
    }
}
