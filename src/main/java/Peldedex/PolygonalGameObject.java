package Peldedex;

import javax.media.opengl.GL2;

public class PolygonalGameObject extends GameObject
{
	/**
	 * Vertices as flat x,y pairs, e.g. {x0,y0,x1,y1}; at least one vertex is needed because the
	 * outline reads the first pair.
	 */
	private double[] myPoints; /*point data of a Polygon*/
	private double[] myFillColour = null; /* RGBA */
	private double[] myLineColour = null; /* RGBA */

	public PolygonalGameObject(GameObject parent,double[] points, double[] filledColour, double[] lineColour)
	{
		super(parent);

		this.myPoints = points;
		this.myFillColour = filledColour;
		this.myLineColour = lineColour;
	}

	public double[] getPoints()
	{
		return myPoints;
	}

	public void setPoints(double[] p)
	{
		myPoints = p;
	}

	public double[] getFillColour()
	{
		return myFillColour;
	}

	public void setFillColour(double[] f)
	{
		myFillColour = f;
	}

	public double[] getLineColour()
	{
		return myLineColour;
	}

	public void setLineColour(double[] l)
	{
		myLineColour = l;
	}
	/**
	 * Writes index 3 of the stored arrays, which are the caller's own arrays, so the caller sees
	 * the new alpha too.
	 */
	public void setAlpha(double alpha){
		if (myFillColour!=null){
			myFillColour[3]=alpha;
		}
		if (myLineColour!=null){
			myLineColour[3]=alpha;
		}
		
	}
	public void drawSelf(GL2 gl2)
	{
		

		int nPoints;
		if(this.myFillColour != null)
		{
			//set up the drawing mode
			gl2.glPolygonMode( GL2.GL_FRONT_AND_BACK, GL2.GL_FILL );
			//begin draw the vertex of the polygon
			gl2.glBegin(GL2.GL_POLYGON);
			//set up the fill colour
			gl2.glColor4dv(this.myFillColour,0);
			// Eight values give four vertices; an odd trailing value is ignored.
			nPoints = this.myPoints.length/2;
			//send each vertex
			for(int i = 0;i < nPoints;i++)
			{
				gl2.glVertex2dv(this.myPoints,0 + i*2);
			}
			//end the polygon
			gl2.glEnd();
		}

		// Drawn after the fill so the outline sits on top of it.
		if(this.myLineColour != null)
		{
			//set up the draw mode
			gl2.glBegin(GL2.GL_LINE_STRIP);

			//set up the line colour
			gl2.glColor4dv(this.myLineColour,0);

			nPoints = this.myPoints.length/2;

			for(int i = 0;i < nPoints;i++)
			{
				gl2.glVertex2dv(this.myPoints,0 + i*2);
			}
			//repeat the first vertex to close the outline
			gl2.glVertex2d(myPoints[0],myPoints[1]);
			gl2.glEnd();
		}


	}

	public String toString(){
		
		int[] fillcolor={-1,-1,-1};
		int[] linecolor={-1,-1,-1};
		for (int i=0;i<3;i++){
			if(myFillColour!=null){
				// Scales 0..1 to 0..255 by truncation, e.g. 0.5 gives 127; -1 means that colour is
				// absent.
				fillcolor[i]=(int) (255*myFillColour[i]);
			}
			if(myLineColour!=null){
				linecolor[i]=(int) (255*myLineColour[i]);
			}
		}
		String result=String.format("Ploygon: %d Vertexes", myPoints.length/2);
		result+=String.format(" FilledColor:%d %d %d LineColor: %d %d %d",
				fillcolor[0],fillcolor[1],fillcolor[2],
				linecolor[0],linecolor[1],linecolor[2]);
		return result;
	}
}
