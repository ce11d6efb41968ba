/*
 * An invisible sprite marker that holds a position, bounds and a state number; its update and draw
 * do nothing.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Xeng extends Sprite{
    public int state=0;
    public int normal = 0;
    public int active=1;
    public Xeng(float width,float height,float x,float y) {
        this.setPosition(x, y);
        this.setBounds(x, y, width, height);
    }
    public void update(){
    }
    @Override
    public void draw(SpriteBatch batch) {
        
       
    }
}
