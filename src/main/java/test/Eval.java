package test;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * La classe contiene due metodi per il calcolo della valutazione di un periodo in funzione
 * della quantificazione dell'insieme di riferimento e dell'insieme
 * congiunto tra riferimento e condition...
 *
 *
 */
public class Eval
{
	// mappe di definizione dei quantificatori q e q1: q è il "quantificatore" espresso dal
	// periodo in esame, q1 è il quantificatore che descrive la percezione numerica del
	// numero di salienti del support set che soddisfano i salienti del condition set rispetto
	// alla quantificazione dell'insieme dei salienti del support set
	private static Map<Double,Double> q, q1, p, rat, sum, dif;
	// insieme di riferimento e i salienti del cui grado di appartenenza è uguale a 1
	// semanticamente la correttezza si misura avendo come riferimento l'insieme degli 
	// elementi di R che hanno grado 1, cioè che sono certamente salienti
	private static Map<String,Double> r;
	// fs di definizione delle condition
	private static Map<String,Double> c;
	// fs intersezione tra la condition e il riferimento
	private static Map<String,Double> r_c;
	// set dei punti caratteristici 
	private static TreeSet<Double> lambda;
	// risultato del calcolo
	private static Double sigma;
	// massimo valore del dominio del quantificatore usato nel calcolo del qvalue
	private static Double maxval;

	/**
	 * Launch the test.
	 * @param args
	 */
	public static void main(String[] args)
	{
		double val;
		// preimposta i dati del test
		initialize();
		// intersezione dei due set r e c
		r_c = intersection(r, c);
		
		// stampa delle mappe utilizzate per la valutazione
		System.out.println("q: ");
		print(q);
		System.out.println("q1: ");
		print(q1);
		System.out.println("r: ");
		print(r);
		System.out.println("c: ");
		print(c);
		System.out.println("r intersezione c: ");
		print(r_c);
		
		// chiamo l'evaluation sulla q, sul set intersezione r_c e sull'insieme
		// di riferimento r
		// questa è la frase relativo quantificata
		val = eval(q, r_c, r);
		System.out.println("evaluation of relative quantified sentence (Q)R.C :" + val);
		// chiamo eval relativo alla q1 e sul support set, senza alcun set congiunto
		// questa è la frase assoluto quantificata
		val = eval(q1,r);
		System.out.println("evaluation of absolute quantified sentence (Q1)R :" + 
				val);
		
		p = prod(q,q1);
		System.out.println("product of quantifier p=q2*q3: ");
		print(p);
		System.out.println("");
		
		// p is overwritten, so only the prod1 result feeds the final evaluation.
		p = prod1(q,q1);
		System.out.println("product1 of quantifier p1=q2*q3: ");
		print(p);
		System.out.println("");
		// chiamo l'evaluation sul quantificatore risultante dalla regola
		// di calcolo della frase relativo--assoluta quantificata
		// (A)R1.C1 * (B)R2.C2
		val = eval(p, r_c);
		System.out.printf("evaluation of absolute quantified sentence (Q*Q1)R_C : %.2f \n", val);
	}
	
	private static Map<Double,Double> prod( Map<Double,Double> q2, Map<Double,Double> q3 )
	{
		Map<Double,Double> pr = new TreeMap<Double,Double>();
		Double key;
		Set keys = q2.keySet();
		TreeSet<Double> m = new TreeSet<Double>();
		TreeSet<Double> z = new TreeSet<Double>();
		TreeSet<Double> z1= new TreeSet<Double>();
		Double a2,b2,c2,d2; //a2,b2 --> min and max interval of q2 tolerance; c2,d2 --> min and max interval of q2 zero
		Double a3,b3,c3,d3; //a3,b3 --> min interval and max interval of q3 tolerance; c3,d3 --> min interval and max interval of q3 zero
		Iterator iter;
		
		a2=b2=c2=d2=a3=b3=c3=d3=-1.;
		System.out.println("q2: ");
		print(q2);
		System.out.println("q3: ");
		print(q3);
		
		// The tolerance a2..b2 runs from the smallest to the largest key with value 1. c2 is the
		// largest zero key below a2, and d2 is the smallest zero key above b2. A value of -1 means
		// not found.
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q2.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q2
		if( ! m.isEmpty() )
		{
			a2 = m.first();	
			b2 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q2.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a2)
					z.add(key);
				if(key > b2)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c2= z.last();
		if(!z1.isEmpty())
			d2=z1.first();
		
		keys = q3.keySet();
		m.clear();
		z.clear();
		z1.clear();
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q3.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q3
		if( ! m.isEmpty() )
		{
			a3 = m.first();	
			b3 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q3.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a3 )
					z.add(key);
				if(key > b3)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c3=z.last();
		if(!z1.isEmpty())
			d3=z1.first();
		
		// Only points found in both quantifiers are combined. With q and q1, a2=0.6, b2=1, c2=0.4,
		// d2=-1 and a3=b3=4, c3=3, d3=5. The result is {1.2->0, 2.4->1, 4->1, 5->0}, where 5 is
		// b2*d3.
		if(a2 >= 0.0  && a3 >= 0.0)
			pr.put( a2*a3, 1. );
		if(b2 >= 0.0 && b3 >= 0.0)
			pr.put( b2*b3, 1. );
		if(c2 >= 0.0 && c3 >= 0.0)
			pr.put( c2*c3, 0. );
		if(d2 > 0.0 && d3 > 0.0)
			pr.put(d2*d3, 0.);
		else if( d2 > 0.0 )
			pr.put(d2*b3, 0.);
		else if( d3 > 0.0)
			pr.put(b2*d3, 0.);
			
		return pr;
	}
	

	/**
	 * This is like prod, but a missing point defaults to 0 and a missing d falls back to b. Each
	 * output point is the min or max of the four endpoint products, as in interval multiplication.
	 */
	private static Map<Double,Double> prod1( Map<Double,Double> q2, Map<Double,Double> q3 )
	{
		Map<Double,Double> pr = new TreeMap<Double,Double>();
		Double key;
		Set keys = q2.keySet();
		TreeSet<Double> m = new TreeSet<Double>();
		TreeSet<Double> z = new TreeSet<Double>();
		TreeSet<Double> z1= new TreeSet<Double>();
		Double a2,b2,c2,d2; //a2,b2 --> min and max interval of q2 tolerance; c2,d2 --> min and max interval of q2 zero
		Double a3,b3,c3,d3; //a3,b3 --> min and max interval of q3 tolerance; c3,d3 --> min and max interval of q3 zero
		Double a,b,c,d1 ;
		Iterator iter;
		
		a2=b2=c2=d2=a3=b3=c3=d3=0.;
		System.out.println("q2: ");
		print(q2);
		System.out.println("q3: ");
		print(q3);
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q2.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q2
		if( ! m.isEmpty() )
		{
			a2 = m.first();	
			b2 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q2.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a2)
					z.add(key);
				if(key > b2)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c2= z.last();
		if(!z1.isEmpty())
			d2= z1.first();
		
		// A zero key can never lie above b2, so 0 here means no d2 was found.
		if(d2 == 0)
			d2=b2;
		
		keys = q3.keySet();
		m.clear();
		z.clear();
		z1.clear();
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q3.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q3
		if( ! m.isEmpty() )
		{
			a3 = m.first();	
			b3 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q3.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a3 )
					z.add(key);
				if(key > b3)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c3=z.last();
		if(!z1.isEmpty())
			d3=z1.first();
		
		if(d3 == 0)
			d3=b3;
		
		// With q and q1, a = 2.4, b = 4, c = min(1.2,2,3,5) = 1.2 and d1 = 5.
		a= Math.min( Math.min(a2*a3,a2*b3) , Math.min(a3*b2,b2*b3) );
		b= Math.max( Math.max(a2*a3,a2*b3), Math.max(a3*b2,b2*b3) );
		c= Math.min( Math.min(c2*c3,c2*d3) , Math.min(c3*d2,d2*d3) );
		d1= Math.max( Math.max(c2*c3,c2*d3) , Math.max(c3*d2,d2*d3) );
		
		// If a equals c, put(c,0.) would overwrite the 1 at a, so a is moved up 0.01 to keep both
		// points. When a and c are both 0, only the 1 is stored.
		if(a.compareTo(c) == 0)
		{
			if( a.compareTo(0.) > 0)
			{
				a+=0.01;
				pr.put(a,1.);
				pr.put(c,0.);
			}
			else
				pr.put(a,1.);
		}
		else
		{
			pr.put(a,1.);
			pr.put(c,0.);
		}
		
		// This moves d1 up 0.01 so that put(d1,0.) does not overwrite the 1 at b.
		if(d1.compareTo(b) == 0 &&
		    b.compareTo(0.) > 0)
			d1+=0.01;
		pr.put(b, 1.);
		pr.put(d1, 0.);
		
		return pr;
	}
	
	private static Map<Double,Double> ratio( Map<Double,Double> q2, Map<Double,Double> q3 )
	{
		
		Map<Double,Double> pr = new TreeMap<Double,Double>();
		Double key,a,b,c,d1;
		double zero = 0.0;
        Set keys = q2.keySet();
		TreeSet<Double> m = new TreeSet<Double>();
		TreeSet<Double> z = new TreeSet<Double>();
		TreeSet<Double> z1= new TreeSet<Double>();
		Double a2,b2,c2,d2; //a2,b2 --> min and max interval of q2 tolerance; c2,d2 --> min and max interval of q2 zero
		Double a3,b3,c3,d3; //a3,b3 --> min and max interval of q3 tolerance; c3,d3 --> min and max interval of q3 zero
		Iterator iter;
		
		a=b=c=d1=a2=b2=c2=d2=a3=b3=c3=d3=-1.;
		System.out.println("q2: ");
		print(q2);
		System.out.println("q3: ");
		print(q3);
		
		// A divisor that is nonzero at 0 would divide by zero. The caller then gets the q2 map
		// itself, not a new map. Every later error path here returns q2 the same way.
		if( q3.containsKey(zero) && ( q3.get(zero) != 0.0) )
		{
			System.out.println("il quantificatore divisore contiene un valore nel punto 0.0 --> divisione impossibile!");
			System.out.println("restituisco il quantificatore dividendo");
			return q2;
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q2.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q2
		if( ! m.isEmpty() )
		{
			a2 = m.first();	
			b2 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q2.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a2)
					z.add(key);
				if(key > b2)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c2= z.last();
		if(!z1.isEmpty())
			d2=z1.first();
		
		keys = q3.keySet();
		m.clear();
		z.clear();
		z1.clear();
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q3.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q3
		if( ! m.isEmpty() )
		{
			a3 = m.first();	
			b3 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q3.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a3)
					z.add(key);
				if(key > b3)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c3=z.last();
		if(!z1.isEmpty())
			d3=z1.first();

		// A divisor point must be strictly positive for it to be used. The dividend point may be
		// 0.
		if( ( a2 >= 0.) && ( a3 > 0.0 ) )
		{
			a = a2 / a3;
			pr.put( a, 1. );
		}
			
		if((b2 >= 0.) && (b3 > 0.0))
		{
			b = b2/b3;
			pr.put(b, 1.);
		}
	
		// d1!!!!
		if(d2 > 0.)
		{
			if( d3 > 0.0 )
				d1 = d2 /d3;
			else if( d3 < 0.0 )
				d1 = d2 /b3;
			else if( d3 == 0.0 ) //non posso fare la divisione di d2 / 0 ...
			{
				
			}
			// The lowered b gets its own 1 entry. The earlier entry at the old b equals d1, so
			// put(d1,0.) then sets it to 0.
			if( d1.compareTo(b) == 0 &&
				b.compareTo( 0.01 ) > 0)
			{
				b-=0.01;
				pr.put(b, 1.);
		    }
		    pr.put(d1, 0.);
		}
		else if((d2 < 0 ) && (d3 > 0.0))
		{
		    System.out.println("errore --> divisione tra quantificatori non possibile: d2<0 and d3>0");
		    return q2;
		}
		else if( (d2 < 0 ) && (d3 <0.))
		{
		}
		// c2...
		if( c3 < 0.0)
		{
		    System.out.println("errore --> divisione tra quantificatori non possibile: c3<0");
		    return q2;
		}
		
		// The lower zero point is c2/c3. c2 == 0 gives c = 0 whether c3 is 0 or positive. c stays
		// -1 and is not stored when no case applies.
		if( (c2 > 0.) && (c3 > 0.0))
		{
			c = c2 / c3;
		}
		else if( (c2 > 0.) && (c3 == 0.0) )
		{
		    System.out.println("errore --> divisione tra quantificatori non possibile: c2>0 && c3==0");
		    return q2;
		}
		if( c2 == 0.0 )
		{
			if( c3 > 0.)
				c=0.0;
			else if(c3 == 0.0 )
				c= 0.0;
		}
		if( c >= 0.)
		{
			System.out.println("c: " + c);
			pr.put(c,0.);
		}
            
		return pr;
	}




// Questo metodo approssima il valore della divisione al caso pessimo, per preservare
// la correttezza della valutazione nel caso peggiore,
// considerando che anche il divisore possa oscillare tra tutti i valori
// compresi nei suoi estremi
	private static Map<Double,Double> ratio1( Map<Double,Double> q2, Map<Double,Double> q3 )
	{
		
		Map<Double,Double> pr = new TreeMap<Double,Double>();
		Double key,a,b,c,d1 ;
		double zero = 0.0;
        Set keys = q2.keySet();
		TreeSet<Double> m = new TreeSet<Double>();
		TreeSet<Double> z = new TreeSet<Double>();
		TreeSet<Double> z1= new TreeSet<Double>();
		Double a2,b2,c2,d2; //a2,b2 --> min and max interval of q2 tolerance; c2,d2 --> min and max interval of q2 zero
		Double a3,b3,c3,d3; //a3,b3 --> min and max interval of q3 tolerance; c3,d3 --> min and max interval of q3 zero
		Iterator iter;
		
		a=b= c= d1=a2=b2=c2=d2=a3=b3=c3=d3=0.;
		System.out.println("q2: ");
		print(q2);
		System.out.println("q3: ");
		print(q3);
		
		if( q3.containsKey(zero) && ( q3.get(zero) != 0.0) )
		{
			System.out.println("il quantificatore divisore contiene un valore nel punto 0.0 --> divisione impossibile!");
			System.out.println("restituisco il quantificatore dividendo");
			return q2;
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q2.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q2
		if( ! m.isEmpty() )
		{
			a2 = m.first();	
			b2 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q2.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a2)
					z.add(key);
				if(key > b2)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c2= z.last();
		if(!z1.isEmpty())
			d2=z1.first();
		
		if(d2 == 0)
			d2=b2;
		
		keys = q3.keySet();
		m.clear();
		z.clear();
		z1.clear();
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q3.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q3
		if( ! m.isEmpty() )
		{
			a3 = m.first();	
			b3 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q3.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a3)
					z.add(key);
				if(key > b3)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c3=z.last();
		if(!z1.isEmpty())
			d3=z1.first();
		
		if(d3 == 0)
			d3=b3;
		
		// i punti caratteristici del divisore non devono essere nulli
		if((a3 != 0) && (b3 != 0) && (c3 != 0) && (d3 != 0))
		{
			// Each point is the min or max of the four endpoint quotients. This covers every
			// divisor value between its extremes.
			a= Math.min( Math.min(a2/a3,a2/b3) , Math.min(b2/a3,b2/b3) ); 
			b= Math.max( Math.max(a2/a3,a2/b3), Math.max(b2/a3,b2/b3) );
			c = Math.min( Math.min(c2/c3,c2/d3) , Math.min(d2/c3,d2/d3) );
			d1 = Math.max( Math.max(c2/c3,c2/d3) , Math.max(d2/c3,d2/d3) );
		    if(a.compareTo(c) == 0)
			{
				if( a.compareTo(0.) > 0)
				{
					a+=0.01;
					pr.put(a,1.);
					pr.put(c,0.);
				}
				else
					pr.put(a,1.);
			}
			else
			{
				pr.put(a,1.);
				pr.put(c,0.);
			}
			if(d1.compareTo(b) == 0 &&
					b.compareTo(0.) > 0)
				d1+=0.01;
			pr.put(b, 1.);
			pr.put(d1, 0.);
		}
		else
		{
			System.out.println("errore: il quantificatore divisore contiene lo zero");
			return q2;
		}
		return pr;
	}
	
	
	private static Map<Double,Double> sum( Map<Double,Double> q2, Map<Double,Double> q3 )
	{
		
		Map<Double,Double> pr = new TreeMap<Double,Double>();
		Double key,a,b,c,d1 ;
        Set keys = q2.keySet();
		TreeSet<Double> m = new TreeSet<Double>();
		TreeSet<Double> z = new TreeSet<Double>();
		TreeSet<Double> z1= new TreeSet<Double>();
		Double a2,b2,c2,d2; //a2,b2 --> min and max interval of q2 tolerance; c2,d2 --> min and max interval of q2 zero
		Double a3,b3,c3,d3; //a3,b3 --> min and max interval of q3 tolerance; c3,d3 --> min and max interval of q3 zero
		Iterator iter;
		
		a=b=c=d1=a2=b2=c2=d2=a3=b3=c3=d3=-1.;
		System.out.println("q2: ");
		print(q2);
		System.out.println("q3: ");
		print(q3);
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q2.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q2
		if( ! m.isEmpty() )
		{
			a2 = m.first();	
			b2 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q2.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a2)
					z.add(key);
				if(key > b2)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c2= z.last();
		if(!z1.isEmpty())
			d2=z1.first();
		
		keys = q3.keySet();
		m.clear();
		z.clear();
		z1.clear();
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q3.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q3
		if( ! m.isEmpty() )
		{
			a3 = m.first();	
			b3 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q3.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a3)
					z.add(key);
				if(key > b3)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c3=z.last();
		if(!z1.isEmpty())
			d3=z1.first();
		
		// a and b are stored even when one side is missing and still holds -1.
		a=a2+a3;
		pr.put(a, 1.);
		b=b2+b3;
		pr.put(b, 1.);
		// d1
		if(( d2 >= 0.) && (d3	>= 0.))
			d1 = d2+d3;
		else if((d2 < 0 ) && (d3 > 0.0))
			d1 = b+d3;
		else if((d2 > 0.0) && (d3 < 0 ))
			d1 = b+d2;
		else if((d2 < 0 ) && (d3 < 0.0))
		{
		}
		// d1!!!!
		if( d1.compareTo(b) == 0 &&
		b.compareTo( 0.01 ) > 0)
			{
				b-=0.01;
				pr.put(b, 1.);
		    }
		if(d1 > 0.0)
		    pr.put(d1, 0.);
		// c
		if((c2 >= 0. ) && (c3 >= 0.))
			c = c2+c3;
		else if((c2 < 0.) && (c3 >= 0.))
			c=c3;
		else if((c2 >= 0.) && (c3 < 0.0))
			c=c2;
		
		if( c >= 0.)
			pr.put(c,0.);
            
		return pr;
	}
	
	
	private static Map<Double,Double> dif( Map<Double,Double> q2, Map<Double,Double> q3 )
	{
		
		Map<Double,Double> pr = new TreeMap<Double,Double>();
		Double key,a,b,a1,d1,c,c1 ;
        Set keys = q2.keySet();
		TreeSet<Double> m = new TreeSet<Double>();
		TreeSet<Double> z = new TreeSet<Double>();
		TreeSet<Double> z1= new TreeSet<Double>();
		Double a2,b2,c2,d2; //a2,b2 --> min and max interval of q2 tolerance; c2,d2 --> min and max interval of q2 zero
		Double a3,b3,c3,d3; //a3,b3 --> min and max interval of q3 tolerance; c3,d3 --> min and max interval of q3 zero
		Iterator iter;
		
		a=b=c=d1=a1=c1=a2=b2=c2=d2=a3=b3=c3=d3=-1.;
		System.out.println("q2: ");
		print(q2);
		System.out.println("q3: ");
		print(q3);
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q2.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q2
		if( ! m.isEmpty() )
		{
			a2 = m.first();	
			b2 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q2.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a2)
					z.add(key);
				if(key > b2)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c2= z.last();
		if(!z1.isEmpty())
			d2=z1.first();
		
		// A missing lower zero point becomes 0, and a missing upper zero point falls back to b.
		c2=(c2 >= 0. ) ? c2 : 0.0;
		d2= (d2 >= 0. ) ? d2 : b2;
		
		keys = q3.keySet();
		m.clear();
		z.clear();
		z1.clear();
		iter = keys.iterator();
		while( iter.hasNext() )
		{				
			key = (Double)iter.next();
			if( q3.get(key).doubleValue() == 1. )
			{
				m.add( key );
			}
		}
		// trova l'a e b della q3
		if( ! m.isEmpty() )
		{
			a3 = m.first();	
			b3 = m.last();
		}
		
		iter = keys.iterator();
		while( iter.hasNext() )
		{
			key = (Double)iter.next();
			Double val = q3.get(key);
			if( val.doubleValue() == 0. )
			{
				if(key < a3)
					z.add(key);
				if(key > b3)
					z1.add(key);
			}
		}
		
		if(!z.isEmpty())
			c3=z.last();
		if(!z1.isEmpty())
			d3=z1.first();
		
		c3 = (c3 >= 0 ) ? c3 : 0.0;
		d3 = (d3 >= 0.) ? d3 : b3;
		
		// This is interval subtraction: the lowest value pairs this side's low end with the other
		// side's high end. Differences below 0 are clamped to 0.
		a=((a2-b3)>=0.) ? a2-b3 : 0.0;
		b=((b2-a3)>=0.) ? b2-a3: 0.0;
		c=((c2-d3)>=0.) ? c2-d3 : 0.0;
		d1=((d2-c3)>=0.) ? d2-c3 : 0.0;
		
		// The min and max are re-sorted so that a <= b and c <= d1 before the points are stored.
		a1 = Math.min(a,b);
		c1 = Math.min(c,d1);
		b = Math.max(a,b);
		d1 = Math.max(c,d1);
		a=a1;
		c=c1;
		
		if(a.compareTo(c) == 0)
		{
			if( a.compareTo(0.) > 0)
			{
				a+=0.01;
				pr.put(a,1.);
				pr.put(c,0.);
			}
			else
				pr.put(a,1.);
		}
		else
		{
			pr.put(a,1.);
			pr.put(c,0.);
		}
		if(d1.compareTo(b) == 0 &&
		b.compareTo(0.) > 0)
			d1+=0.01;
		pr.put(b, 1.);
		pr.put(d1, 0.);
		
		return pr;
	}
	
	// valutazione della frase relativo quantificata
	private static double eval( Map<Double,Double> q2, Map<String,Double> r_c2, 
			Map<String,Double> r2 )
	{
		Double alfa1,alfa2;
		ListIterator iter;	
		Vector v;
		Integer card_r_c_alfa, card_r_alfa;
		Double ratio, qvalue, diff;
		
		// Relative ratios lie in [0,1], so the last quantifier key extends only up to 1.
		maxval=1.;
		lambda = getLambda(r_c2, r2);
		System.out.println("lambda: ");
		print(lambda);
		// sigma, lambda and maxval are shared static fields. Each eval call resets them, so only
		// the last call's values remain.
		sigma = 0.0;
		v = new Vector( lambda );
		
		// The cursor starts at the end because lambda keys are unique, so the walk runs from the
		// largest alfa down to the smallest. Each step adds (alfa_i - next lower alfa)*qvalue, and
		// the lowest alfa is paired with 0. With the test data, lambda is {0.4,0.5,0.8,1.0}. The
		// terms are 0.2*0.5 + 0.3*1 + 0.1*1 + 0.4*1, so sigma = 0.9.
		iter = v.listIterator( v.indexOf( v.lastElement() )+1 );
		while( iter.hasPrevious() )
		{
			alfa1 = (Double)iter.previous();
			
			card_r_c_alfa = card(r_c2,alfa1);
			System.out.println("card di r_c (con alfa= " + alfa1 + "): " + card_r_c_alfa);
			
			card_r_alfa = card(r2,alfa1);
			System.out.println("card di r (con alfa= " + alfa1 + "): " + card_r_alfa);
			
			// Both counts are converted to double, so no exception is thrown if card_r_alfa is 0.
			// The ratio then becomes NaN or Infinity. At alfa=1.0 the test data gives 1/2 = 0.5
			// (y4 in r_c; y2 and y4 in r).
			ratio = card_r_c_alfa.doubleValue() / card_r_alfa.doubleValue();
			System.out.printf("rapporto (con alfa= %.2f): %.2f \n", alfa1, ratio);
			
			qvalue = qvalue( q2, ratio, maxval );
			System.out.printf("qvalue : %.2f \n", qvalue);
			
			if( iter.hasPrevious() )
			{
				alfa2 = (Double)iter.previous();
				// This steps back to read alfa2 and then forward again, so the next pass still
				// starts from alfa2.
				iter.next();
			}
			else
				alfa2 = 0.;
			
			System.out.printf("alfa1 : %.2f \n", alfa1);
			System.out.printf("alfa2 : %.2f \n", alfa2);
			
			diff = alfa1 - alfa2;
			System.out.printf("diff : %.2f \n", diff);
			
			sigma = sigma + ( diff * qvalue );
			System.out.printf("sigma : %.2f \n", sigma);
		}
		
		return sigma;
	}
	
	// valutazione della frase assoluto quantificata
	private static double eval( Map<Double,Double> q2, Map<String,Double> r_c2 )
	{
		
		Double alfa1,alfa2;
		ListIterator iter;	
		Vector v;
		Integer card_r_c_alfa;
		Double qvalue, diff;
		
		// Absolute quantifiers take counts, so the last key's value holds for any count above it.
		maxval= Double.MAX_VALUE;
		lambda = getLambda(r_c2, null);
		System.out.println("lambda: ");
		print(lambda);
		sigma = 0.0;
		v = new Vector( lambda );
		
		// This is the same descending alfa walk as the relative eval, but the count itself is the
		// quantifier argument. With r, lambda is {0.4,0.8,1.0}. The counts are 2, 3 and 4, which
		// give qvalues 0, 0 and 1, so sigma = 0.4*1 = 0.4.
		iter = v.listIterator( v.indexOf( v.lastElement() )+1 );
		while( iter.hasPrevious() )
		{
			alfa1 = (Double)iter.previous();
			
			card_r_c_alfa = card(r_c2,alfa1);
			System.out.println("card di r_c (con alfa= " + alfa1 + "): " + card_r_c_alfa);
			
			qvalue = qvalue( q2, card_r_c_alfa.doubleValue(), maxval );
			System.out.printf("qvalue : %.2f \n", qvalue);
			
			if( iter.hasPrevious() )
			{
				alfa2 = (Double)iter.previous();
				iter.next();
			}
			else
				alfa2 = 0.;
			
			System.out.printf("alfa1 : %.2f \n", alfa1);
			System.out.printf("alfa2 : %.2f \n", alfa2);
			
			diff = alfa1 - alfa2;
			System.out.printf("diff : %.2f \n", diff);
			
			sigma = sigma + ( diff * qvalue );
			System.out.printf("sigma : %.2f \n", sigma);
		}
		
		return sigma;
	}
	
	private static Double qvalue( Map<Double,Double> q2, Double ratio2, Double maxval2 )
	{
		
		Double key1, key2;
		ListIterator iter;
		Double v1, v2, qval;
		Set keys;
		Vector v;
		
		keys = q2.keySet();
		v = new Vector( keys );
		
		qval=0.0;
		iter = v.listIterator();
		while( iter.hasNext() )
		{
			key1 = (Double)iter.next();
			v1 = q2.get( key1 );
			
			if( iter.hasNext() == true )
			{
				key2 = (Double)iter.next();
				v2 = q2.get( key2 );
				iter.previous();
			}
			else
			{
				key2 = maxval2;
				v2=v1;
			}
			
			// Each key starts a segment that ends at the next key; the last key's segment runs up
			// to maxval2 with a constant value. The result is linear interpolation on that
			// segment, and 0.0 if no segment holds ratio2. A ratio equal to a shared key matches
			// two segments, and the later one wins. With q, ratio 0.5 lies between 0.40->0 and
			// 0.60->1, giving (0.5-0.4)*(1-0)/(0.6-0.4)+0 = 0.5.
			if( ( ratio2 >= key1 ) && ( ratio2 <= key2 ) )
			{
				if( v2 == v1  )
					qval = v1;
				else
					if( v2 > v1 )
						qval = ( ( ratio2 - key1 ) * ( v2 - v1 ) / ( key2 - key1 ) ) + v1;
					else
						qval = ( ( key2 - ratio2 ) * ( v1 - v2 ) / ( key2 - key1 ) ) + v2;
			}
		}
		
		return qval;
	}
	
	// calcola il numero di elementi appartenenti al set che sono maggiori o uguali
	// a un dato parametro
	private static int card( Map<String, Double> set, Double a )
	{
	
		String key;
		Double value;	
		Iterator iter;
		Set keys;
		int card;
	
		card=0;
		keys = set.keySet();
		iter = keys.iterator();	
		while( iter.hasNext() == true )
		{
			key = (String)iter.next();
			value = set.get(key);
		
			// mancano controlli su eventuali errori!!!
			if( value >= a )
				card++;
		}
	
		return card;
	}

	private static void print( TreeSet<Double> lambda2 )
	{
		Double alfa;
		Vector v;
		ListIterator iter;
	
		v = new Vector( lambda2 );
	
		// lastElement throws NoSuchElementException on an empty vector. The alfa values print from
		// largest to smallest.
		iter = v.listIterator( v.indexOf( v.lastElement() )+1 );
		while( iter.hasPrevious() )
		{
			alfa = ( (Double)iter.previous() ).doubleValue();
			System.out.println("alfa :" + alfa );
		}
	}

	private static TreeSet<Double> getLambda( Map<String,Double> r_c2, Map<String,Double> r2 )
	{
	
		TreeSet<Double> l;
		
		l = new TreeSet<Double>(r_c2.values());
		if( r2 != null )
			l.addAll( r2.values() );
		// 1.0 is always present, so the sum always covers (0,1] and lambda is never empty.
		l.add( new Double( 1.0 ) );
	
		return l;
	}

	private static void initialize()
	{
		// dati di prova per calcolare il valore di un periodo      
		q=new TreeMap<Double,Double>();
		q1=new TreeMap<Double,Double>();
		r=new TreeMap<String,Double>();
		c=new TreeMap<String,Double>();
		r_c=new TreeMap<String,Double>();
		
		q.put( new Double(0.   ), new Double(0.) );
		q.put( new Double(0.40 ), new Double(0.) );           
		q.put( new Double(0.60 ), new Double(1.) );
		q.put( new Double(1.   ), new Double(1.) );
		
		q1.put( new Double(0.   ), new Double(0.) );
		q1.put( new Double(3.   ), new Double(0.) );           
		q1.put( new Double(4.   ), new Double(1.) );
		q1.put( new Double(5.   ), new Double(0.) );
		q1.put( new Double(6.   ), new Double(0.) );
		
		r.put( "y1", new Double(0.4) );     // false 
		r.put( "y2", new Double(1.)  );     // true
		r.put( "y3", new Double(0.8) );     // dubbio 
		r.put( "y4", new Double(1.)  );     // true
		
		c.put( "y1", new Double(1.)  );     // true
		c.put( "y2", new Double(0.5) );     // dubbio
		c.put( "y3", new Double(1.)  );     // true
		c.put( "y4", new Double(1.)  );     // true
		c.put( "y5", new Double(0.1) );     // false
	}

	private static void print( Map m )
	{
		Object key;
		Object value;       
		Iterator iter;
		Set keys = m.keySet();
	    
		iter = keys.iterator();
		while( iter.hasNext() == true )
		{
			key = iter.next();
			value = m.get(key);
	        
			// mancano controlli su eventuali errori!!!
			if( ( key.getClass() ).						// stampa della regola
					getName().                  		// " 5.2 --> 0.3"
					equals( "java.lang.String" ) ) 	 	// " 0.3 --> 0.5"
			{                                           // " ..... "
				System.out.printf("%s --> %.2f;  ", key, value);
			}
			else
			{
				System.out.printf("%.2f --> %.2f;  ", key, value);
			}
		}
		System.out.println("");
	}

	private static Map<String,Double> intersection( Map<String,Double> r2, Map<String,Double> c2 )
	{
		Map<String,Double> inter;
		Object key;
		TreeSet<String> keys;
		Double rVal, cVal, minVal;
		Iterator it;               
		
		inter = new TreeMap<String,Double>();
	    
		TreeSet<String> rKeys=new TreeSet<String>(r2.keySet());
	    TreeSet<String> cKeys=new TreeSet<String>(c2.keySet());

	    // keys is the rKeys copy, so addAll does not touch r2.
	    keys = rKeys;
	    keys.addAll(cKeys);
	    
	    it = keys.iterator();
	    while (it.hasNext())
	    {
	    	key = it.next();
	        // Only keys present in both maps are kept, each with the smaller degree. A zero
	        // minimum is dropped, so r_c holds only degrees above 0. In the test data, y5 exists
	        // only in c and is left out.
	        if (c2.containsKey(key) && r2.containsKey(key))
	        {
	        	rVal = r2.get(key);
	    	    cVal = c2.get(key);
	    	    minVal = new Double(Math.min(rVal.doubleValue(), cVal.doubleValue()));
	    	    if( minVal.doubleValue() != 0.0)
	    	    	inter.put((String)key, minVal);
	        }
	    }
	    return inter;
	}
}
