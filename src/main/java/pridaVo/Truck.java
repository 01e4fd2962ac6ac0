/*
 * Models a truck agent in an AnyLogic model. It carries its task, its current location, its
 * container-loading flags and per-interval counters, and draws itself as a 3D truck model, a
 * gondola car, three rectangles and a rotated label. Every constructor builds the shapes and the
 * connections collection; doCreate then resets the plain variables, puts the shapes into the
 * single level and wraps that level in the presentation group. On each presentation update the
 * rectangles follow size40onLoad, size20onLoad1 and size20onLoad2, and the label shows the id. The
 * id parameter can also be read and written by name, and onStartup derives a padded idString from
 * it.
 */
package pridaVo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Pair;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Truck extends Agent {
	/**
	 * Shown in the label as "Truck <id>" and turned into the zero-padded idString at startup;
	 * set_id, setParameter and the int constructor all write it.
	 */
	public int id;
	public Task task;
	public Location currentLocation;
	public int totalDistance;
	public String idString;
	/**
	 * These three flags set the visibility of rectangle2, rectangle3 and rectangle4 on every
	 * presentation update, so changing one shows or hides its shape with no further call.
	 */
	public boolean size40onLoad;
	public boolean size20onLoad1;
	public boolean size20onLoad2;
	public double emptyTime;
	public double emptyStartTime;
	public double onLoadTimeRate;
	public int taskAmountInTimeInterval;
	/**
	 * Starts true whenever setupPlainVariables_Truck runs; changeToOutType is the only method here
	 * that sets it to false.
	 */
	public boolean innerType;
	public boolean taskType;
	
	@AnyLogicInternalCodegenAPI
	public int _id_DefaultValue_xjal() {
		return 0;
	}

	/**
	 * Returns early when the value is unchanged, so the hook and onChange run only on a real
	 * change; the old value reaches onChange_id_xjal after the field already holds the new one.
	 */
	public void set_id(int id) {
		if (id == this.id) {
			return;
		}
		int _oldValue_xjal = this.id;
		this.id = id;
		onChange_id_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Passes the current id as the old value, so the hook sees old and new as equal.
	 */
	protected void onChange_id() {
		onChange_id_xjal(id);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_id_xjal(int oldValue) {
	}

	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		id = _id_DefaultValue_xjal();
	}

	public void changeToOutType(){
		innerType=false;
	}
	
	protected Shape3DObject truck_2;
	protected Shape3DObject gondolaCar;
	protected ShapeRectangle rectangle2;
	protected ShapeRectangle rectangle3;
	protected ShapeRectangle rectangle4;
	protected ShapeText text;
	
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level() {
		// Relies on the constructor having already created all six shapes through
		// _createPersistentElementsBP0; doCreate calls this before level.initialize().
		level.addAll(new LevelElement[] {truck_2,gondolaCar,rectangle2,rectangle3,rectangle4,text});
	}

	@AnyLogicInternalCodegenAPI
	private void _rectangle2_SetDynamicParams(ShapeRectangle shape) {
		shape.setVisible(size40onLoad);
	}

	@AnyLogicInternalCodegenAPI
	private void _rectangle3_SetDynamicParams(ShapeRectangle shape) {
		shape.setVisible(size20onLoad1);
	}

	@AnyLogicInternalCodegenAPI
	private void _rectangle4_SetDynamicParams(ShapeRectangle shape) {
		shape.setVisible(size20onLoad2);
	}

	@AnyLogicInternalCodegenAPI
	private void _text_SetDynamicParams(ShapeText shape) {
		// For id 7 this gives "Truck 7"; unlike idString there is no zero padding.
		shape.setText(new StringBuilder("Truck ").append(String.valueOf(id)).toString());
	}

	public Level[] getLevels() {
		return _getLevels;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0() {
		// Runs in every constructor, before doCreate, so these fields are set by the time
		// _initialize_level adds them to the level.
		truck_2 = new Shape3DObject(
		this,SHAPE_DRAW_2D3D,true,120.0, 0.0, 0.0, 0.0, 1.25,true,
		"/pridaVo/", "3d/truck_2.dae", OBJECT_3D_XYZ_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false,-44.0, -16.0, 88.0, 32.0,
		null, _truck_2_customColors_xjal
		);

		gondolaCar = new Shape3DObject(
		this,SHAPE_DRAW_2D3D,true,40.0, 0.0, 0.0, 0.0, 1.0,true,
		"/pridaVo/", "3d/gondolacar.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false,-72.0, -17.0, 144.0, 33.0,
		null, _gondolaCar_customColors_xjal
		);

		// Each rectangle overrides updateDynamicProperties to apply its visibility flag first and
		// then lets the base class refresh the rest.
		rectangle2 = new ShapeRectangle(SHAPE_DRAW_2D3D,true,-20.0, -13.0, 20.0, 0.0, null, UtilitiesColor.dodgerBlue, 122.0, 24.0, 24.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6762151168828618653L;
			@Override
			public void updateDynamicProperties() {
				_rectangle2_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
		};

		rectangle3 = new ShapeRectangle(SHAPE_DRAW_2D3D,true,42.0, -13.0, 20.0, 0.0, null, UtilitiesColor.brown, 60.0, 24.0, 24.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6762151168828618649L;
			@Override
			public void updateDynamicProperties() {
				_rectangle3_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
		};

		rectangle4 = new ShapeRectangle(SHAPE_DRAW_2D3D,true,-20.0, -13.0, 20.0, 0.0, null, UtilitiesColor.brown, 60.0, 24.0, 24.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6762151168828547737L;
			@Override
			public void updateDynamicProperties() {
				_rectangle4_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
		};

		// The rotation argument equals pi/2; updateDynamicProperties rewrites the text from the
		// current id on each update.
		text = new ShapeText(SHAPE_DRAW_2D,true,250.0, -60.0, 0.0, 1.5707963267948966, UtilitiesColor.red, "text", _text_Font, ALIGNMENT_LEFT) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6762151169617077965L;
			@Override
			public void updateDynamicProperties() {
				_text_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
		};
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0() {
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0() {
	}

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font = new Font("SansSerif", Font.PLAIN, 72);

	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color>[] _truck_2_customColors_xjal = new Pair[] { new Pair<String, Color>("tubes", null), new Pair<String, Color>("body", null), new Pair<String, Color>("frame", null), new Pair<String, Color>("lights", null), new Pair<String, Color>("tank", null), new Pair<String, Color>("wheels", null), new Pair<String, Color>("axis", null), new Pair<String, Color>("radiator", null), new Pair<String, Color>("windows", null), new Pair<String, Color>("mirrors", null), new Pair<String, Color>("bumper", null) };

	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color>[] _gondolaCar_customColors_xjal = new Pair[] { new Pair<String, Color>("Material_Surf", null), new Pair<String, Color>("Material__3__Surf", null), new Pair<String, Color>("Material__2__Surf", null) };

	/**
	 * Shape ids run from 1 to 6 in creation order, and _SHAPE_NEXT_ID_xjal is one past the last.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _truck_2 = 1;

	@AnyLogicInternalCodegenAPI
	protected static final int _gondolaCar = 2;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle2 = 3;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle3 = 4;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle4 = 5;

	@AnyLogicInternalCodegenAPI
	protected static final int _text = 6;

	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 7;

	/**
	 * The only level of this agent; it holds every shape, and getLevels returns it in a
	 * one-element array.
	 */
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);

	private Level[] _getLevels = {level};

	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	public Truck(Engine __engine, Agent __ownerPopulationArea, AgentList<? extends Truck> __ownerPopulation) {
		super(__engine,__ownerPopulationArea,__ownerPopulation);
		// Shapes and connections are built in each constructor, but only this engine-bound
		// constructor also runs instantiateBaseStructureThis.
		_createPersistentElementsBP0();connections=new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis() {
		setupReferences();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences() {
	}

	public Truck() {
		_createPersistentElementsBP0();connections=new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);
	}

	/**
	 * Assigns id directly after markParametersAreSet instead of calling set_id, so no change hooks
	 * fire for this first value.
	 */
	public Truck(int id) {
		_createPersistentElementsBP0();connections=new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);
		markParametersAreSet();
		this.id = id;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		// Plain variables are reset first; the level is then filled and initialized before the
		// presentation group wraps it, and the icon reads its descriptors from the element
		// property "pridaVo.Truck.icon".
		setupPlainVariables_Truck();
		_createPersistentElementsAP0();
		_initialize_level();level.initialize();
		presentation=new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[]{level});
		icon=new ShapeModelElementsGroup(this,(ModelElementDescriptor[])getElementProperty("pridaVo.Truck.icon","modelElementDescriptors"));
		icon.setIconOffsets(0,0);
		setupInitialConditions_xjal(Truck.class);
		_createPersistentElementsBS0();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		// Pads one-digit ids to two characters: id 7 gives "07", id 12 gives "12", id 123 stays
		// "123".
		if(id<10) idString="0"+String.valueOf(id);
		else idString=String.valueOf(id);
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Truck();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Truck() {
		size40onLoad=false;
		size20onLoad1=false;
		size20onLoad2=false;
		emptyTime=0.0;
		emptyStartTime=0.0;
		onLoadTimeRate=0.0;
		taskAmountInTimeInterval=0;
		innerType=true;
		taskType=true;
	}

	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		switch (name) {
			case "id":
				if(callOnChange) {
					// With callOnChange the value goes through set_id, so hooks fire; otherwise it
					// is written directly. Any Number is accepted and truncated by intValue (3.9
					// becomes 3), and a non-Number value fails the cast.
					set_id( ((Number) value).intValue());
				} else {
					id = ((Number) value).intValue();
				}
				return true;
		}
		return super.setParameter(name, value, callOnChange);
	}

	@Override
	public <T> T getParameter(String name) {
		switch (name) {
			// The unchecked cast to T means a caller expecting a type other than Integer fails
			// only where the result is used.
			case "id": return (T) (Integer) id;
		}
		return super.getParameter(name);
	}

	private static String[] _parameterNames;

	@Override
	public String[] getParameterNames() {
		// Built on the first call from the superclass names plus "id" and cached in a static
		// field, so every Truck instance shares the same array afterwards.
		String[] result = _parameterNames;
		if(result == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("id");
			result = list.toArray(new String[list.size()]);
			_parameterNames = result;
		}
		return result;
	}

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors = createElementDescriptors(Truck.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		if(_output != null) {
			_output.put("_origin_VA", _origin_VA);
		}
		// Counts this class's one view area plus those of the superclass; with a null map the
		// method only counts.
		return 1 + super.getViewAreas(_output);
	}

	public Scale getScale() {
		return scale;
	}

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale( 10.0 );

	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 7520.0, 3880.0);
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false,UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
	public LinkToAgentCollection<Agent, Agent> connections;

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		// Links are drawn only in the pass beneath agents; the other pass adds nothing beyond what
		// the superclass draws.
		if(underAgents) {
			animator.drawLink(this,connections,true,true);
		}
	}

	public AgentList<? extends Truck> getPopulation() {
		return super.getPopulation();
	}

	@Override
	public List<? extends Truck> agentsInRange(double distance) {
		return super.agentsInRange(distance);
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6762151165326046861L;

}
