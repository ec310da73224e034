/*
 * A Processing sketch that draws a 600x600 window of simulated LEDs: one centre LED and five rings
 * around (302,278), plus three buttons. mousePressed flips the mode flags blink, kreis and pic,
 * and draw reads them each frame. Every LED goes through led(), which applies the blink override
 * and adds to LED_z. In kreis mode, led_k moves the animation forward one step per frame.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class ChromeLogo extends PApplet {

	PImage img;
	int LED_z;
	boolean blink = false;
	boolean led_b = false;
	boolean kreis = false;
	int led_k = 1;
	boolean aufwaerts = true;
	boolean pic = false;

	
	@Override
	public void setup() {
		
	}
	
	public void draw() {
		background(255);
		
		if(pic) {
			// The image is loaded again on every frame while pic is set. It is drawn first, so the
			// LEDs appear on top of it.
			img = loadImage("data/20171205_133150.png", "png");
			image(img,10,10);
		}
		
		//textausgabe X und Y position der maus und LED zaehler
		fill(0);
		textSize(20);
		text("X: " + mouseX + " Y: " + mouseY,0,20);
		text("LED's: " + LED_z,0,40);
		// The count is printed before any LED is drawn this frame, so the label shows the total
		// from the previous frame.
		LED_z=0;
		
		if(kreis) {
			// Step 1 shows everything white. Each later step lights one more part: the centre,
			// then each ring outward. At step 7 everything is lit, and the sequence runs back
			// down.
			if(led_k == 1) {
				led(302,278,"w");
				kreis(6,50,302,278,"w",false,0);
				kreis(12,100,302,278,"w",false,0);
				kreis(18,150,302,278,"w",false,6);
				kreis(24,200,302,278,"w",false,8);
				kreis(30,250,302,278,"w",false,10);
				// aufwaerts marks the direction: led_k climbs from 1 to 7, then falls back to 1 and
				// climbs again.
				aufwaerts = true;
				led_k++;
			}else if(led_k == 2){
				led(302,278,"b");
				kreis(6,50,302,278,"w",false,0);
				kreis(12,100,302,278,"w",false,0);
				kreis(18,150,302,278,"w",false,6);
				kreis(24,200,302,278,"w",false,8);
				kreis(30,250,302,278,"w",false,10);
				if(aufwaerts) {led_k++;}else{led_k--;}
			}else if(led_k == 3){
				led(302,278,"b");
				kreis(6,50,302,278,"b",false,0);
				kreis(12,100,302,278,"w",false,0);
				kreis(18,150,302,278,"w",false,6);
				kreis(24,200,302,278,"w",false,8);
				kreis(30,250,302,278,"w",false,10);
				if(aufwaerts) {led_k++;}else{led_k--;}
			}else if(led_k == 4){
				led(302,278,"b");
				kreis(6,50,302,278,"b",false,0);
				kreis(12,100,302,278,"b",false,0);
				kreis(18,150,302,278,"w",false,6);
				kreis(24,200,302,278,"w",false,8);
				kreis(30,250,302,278,"w",false,10);
				if(aufwaerts) {led_k++;}else{led_k--;}
			}else if(led_k == 5){
				led(302,278,"b");
				kreis(6,50,302,278,"b",false,0);
				kreis(12,100,302,278,"b",false,0);
				kreis(18,150,302,278,"y",true,6);
				kreis(24,200,302,278,"w",false,8);
				kreis(30,250,302,278,"w",false,10);
				if(aufwaerts) {led_k++;}else{led_k--;}
			}else if(led_k == 6){
				led(302,278,"b");
				kreis(6,50,302,278,"b",false,0);
				kreis(12,100,302,278,"b",false,0);
				kreis(18,150,302,278,"y",true,6);
				kreis(24,200,302,278,"y",true,8);
				kreis(30,250,302,278,"w",false,10);
				if(aufwaerts) {led_k++;}else{led_k--;}
			}else if(led_k == 7){
				led(302,278,"b");
				kreis(6,50,302,278,"b",false,0);
				kreis(12,100,302,278,"b",false,0);
				kreis(18,150,302,278,"y",true,6);
				kreis(24,200,302,278,"y",true,8);
				kreis(30,250,302,278,"y",true,10);
				aufwaerts = false;
				led_k--;
			}
		}else {
			// With kreis off, the fully lit pattern from step 7 is shown without animation.
			led(302,278,"b");
			kreis(6,50,302,278,"b",false,0);
			kreis(12,100,302,278,"b",false,0);
			kreis(18,150,302,278,"y",true,6);
			kreis(24,200,302,278,"y",true,8);
			kreis(30,250,302,278,"y",true,10);
		}
		
		//button zeichnen
		fill(0);
		rect(10,550,60,30,5);
		rect(80,550,60,30,5);
		rect(150,550,60,30,5);
		fill(255);
		textSize(15);
		text("Blink",20,570);
		text("Kreis",90,570);
		text("Logo",160,570);
		// While blinking, led_b flips every frame. When it is true, led() paints every LED white,
		// so the pattern flashes.
		if (blink) {
			if(led_b) {
				led_b = false;
			}else{
				led_b = true;
			}
		}
		// The delays pace the frames: 500 ms per flash in blink mode and 100 ms per animation
		// step.
		if (blink) {delay(500);}
		if(kreis) {delay(100);}
	}
	
	public void mousePressed() {
		// These bounds match the buttons drawn in draw (60 wide, 30 tall, top at 550). The strict
		// comparisons ignore clicks on the edges.
		if(mouseX>10 && mouseX<70 && mouseY>550 && mouseY<580) {
			if(blink) {
				blink = false;
				led_b = false;
			}else {
				blink = true;
			}
		}else if(mouseX>80 && mouseX<140 && mouseY>550 && mouseY<580) {
			if(kreis) {
				kreis = false;
				// Resetting led_k makes the next kreis run start at step 1.
				led_k = 1;
			}else {
				kreis = true;
			}
		}else if(mouseX>150 && mouseX<210 && mouseY>550 && mouseY<580) {
			if(pic) {
				pic = false;
			}else {
				pic = true;
			}
		}
	}
	
	//kreis
	public void kreis(int points, float r, int xm, int ym, String farbe, boolean farbwechsel, int fac) {
		// The points are spaced evenly by angle, TWO_PI/points apart, at radius r around (xm,ym).
		for(int i=0;i<points;i++) {
			float x = cos(TWO_PI/points*i)*r+xm;
			float y = sin(TWO_PI/points*i)*r+ym;
			// Each new colour sticks for the points that follow it. For 18 points with fac 6:
			// points 0–3 stay yellow, 4–9 are green, 10–15 red and 16–17 yellow. With fac 0 no
			// index ever matches.
			if(farbwechsel) {
				if(i == fac-2) {
					farbe = "g";
				}else if(i == fac*2-2) {
					farbe = "r";
				}else if(i == fac*3-2) {
					farbe = "y";
				}
				led(x,y,farbe);
			}else {
				led(x,y,farbe);
			}	
		}
	}

	//zeichnet LED
	public void led(float x, float y, String farbe) {
		if(led_b) {//wenn blink aktiv
			farbe = "w";
		}
		if(farbe == "r") {
			fill(255,0,0);
		}else if(farbe == "g") {
			fill(0,255,0);
		}else if(farbe == "b") {
			fill(0,0,255);
		}else if(farbe == "y") {
			fill(255,255,0);
		}else if(farbe == "w") {
			fill(255);
		}
		ellipse(x,y,10,10);
		fill(0);
		LED_z++;
		textSize(10);
	}

	//linie
	public void gerade(float points, float x1, float y1, float x2, float y2, String farbe) {
		// Uses the line y = s*x + b and steps x from x1 toward x2 by |x2-x1|/points. If x1 equals
		// x2, nothing is drawn.
		float s = (y2 - y1) / (x2 - x1);
		float b = y1 - s * x1;

		if (x1 < x2) {
			float xd = x2 - x1;
			float a = xd / points;
			for (float x = x1; x < x2; x = x + a) {
				float y = s * x + b;
				led(x, y, farbe);
			}
		} else if (x1 > x2) {
			float xd = x1 - x2;
			float a = xd / points;
			for (float x = x1; x > x2; x = x - a) {
				float y = s * x + b;
				led(x, y, farbe);
			}
		}
	}
	
	public void settings() {
		size(600,600);
	}

	public static void main(String[] passedArgs) {
		String[] appletArgs = new String[] { "ChromeLogo" };
		if (passedArgs != null) {
			PApplet.main(concat(appletArgs, passedArgs));
		} else {
			PApplet.main(appletArgs);
		}
	}
}
