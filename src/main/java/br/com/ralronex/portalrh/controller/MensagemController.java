/*
 * Backs the page that lists, filters, creates, edits and deletes RhMensagem records, and links
 * each message to classes and to cargos. iniciar must run first: it loads the logged employee, the
 * option maps, all messages, and a blank message tied to the employee's entity. The dialog methods
 * load the message being worked on into rhMensagem. The selection methods then copy choices from
 * their dialog lists into the message's class and cargo collections. salvar validates and persists
 * that object, and remover deletes it. Facades are looked up from SpringContext on each call, not
 * held in fields.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.folha.domain.RhClasseEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhMensagemCargoEntity;
import br.com.ralronex.folha.domain.RhMensagemClasseEntity;
import br.com.ralronex.folha.domain.RhMensagemClassePK;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.domain.vo.MensagemVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeRhCargo;
import br.com.ralronex.portalrh.facade.FacadeRhMensagem;
import br.com.ralronex.portalrh.util.CompetenciaUtil;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import com.sun.faces.component.visit.FullVisitContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.visit.VisitCallback;
import javax.faces.component.visit.VisitContext;
import javax.faces.component.visit.VisitResult;
import javax.faces.context.FacesContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class MensagemController implements Serializable{
	private static final long serialVersionUID = 4346155757626685628L;
	
	/**
	 * Static, so it is not part of the serialized state of this Serializable bean.
	 */
	private static Log logger = LogFactory.getLog(MensagemController.class);
	
	/**
	 * Supplies the logged user that iniciar casts to RhFuncionarioWebEntity.
	 */
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	
	private List<EntidadeAiseEntity> listaEntidades;
	
	private List<RhMensagemEntity> listaRhMensagem;
	
	private RhFuncionarioWebEntity funcionarioWeb;
	
	private RhMensagemEntity rhMensagem;
	
	private MensagemVO mensagemVO;
	
	private Map<String, String> listaExercicio;
	
	private Map<String, String> listaCompetencia;
	
	/**
	 * Word appended to the save confirmation: "cadastrada" after dialogRhMensagemNovo and
	 * "alterada" after editarMensagem, giving for example "Mensagem alterada".
	 */
	private String msgSalvar;
	
	private List<RhClasseEntity> listaRhClasse;
	
	/**
	 * Mirror of rhMensagem's classes for the class dialog. atualizarListaSelecionado rebuilds it
	 * and selectClasses writes it back.
	 */
	private List<RhClasseEntity> listaRhClasseSelecionado;
	
	private String descricaoClasse;
	
	private List<RhCargoEntity> cargos;
	
	/**
	 * Cargos ticked in the cargo dialog. selecionarCargos turns them into RhMensagemCargoEntity
	 * links.
	 */
	private List<RhCargoEntity> cargosSelecionados;
	
	private String descricaoCargo;
	
	
	/**
	 * Order matters: funcionarioWeb must be set before the blank message takes its entity from it.
	 * Any exception, including a failed cast or a null in the contract chain, is only logged, and
	 * the fields after the failing step keep their previous values.
	 */
	public void iniciar() {
		try {
			this.funcionarioWeb = (RhFuncionarioWebEntity) this.authenticationProviderAise.getUsuarioLogado();
			this.listaEntidades = carregarListaEntidades();
			this.listaExercicio = ExercicioUtil.listarUltimosCincoExercicios();
			this.listaCompetencia = CompetenciaUtil.listarCompetencia();
			this.listaRhMensagem = carregarListaRhMensagem();
			this.rhMensagem = new RhMensagemEntity();
			// carregarListaRhClasse and pesquisarCargos both filter by rhMensagem.getEntidade(),
			// so this sets their scope for the initial message.
			this.rhMensagem.setEntidade(funcionarioWeb.getContrato().getEntidade().getId());
			this.mensagemVO = new MensagemVO();
			this.cargos = new ArrayList<RhCargoEntity>();
			this.cargosSelecionados = new ArrayList<RhCargoEntity>();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	public List<EntidadeAiseEntity> carregarListaEntidades() throws BaseException {
		return SpringContext.getBean(FacadeGeral.class).listaEntidades();
	}
	
	public List<RhMensagemEntity> carregarListaRhMensagem() throws BaseException {
		return SpringContext.getBean(FacadeRhMensagem.class).findAll();
	}
	
	/**
	 * descricaoClasse may be null, as clearRhClasse leaves it; the facade then receives null as
	 * the description filter.
	 */
	public List<RhClasseEntity> carregarListaRhClasse() throws BaseException {
		return SpringContext.getBean(FacadeRhMensagem.class).findRhClasse(descricaoClasse, rhMensagem.getEntidade());
	}
	
	/**
	 * Validation reads the field this.rhMensagem, while the argument is what the facade saves. The
	 * saved result replaces the field and the whole list is reloaded. When validation fails
	 * nothing is saved and the dialog stays open to show the errors.
	 */
	public void salvar(RhMensagemEntity rhMensagem) throws BaseException {
		if (validarCampos()) {
			this.rhMensagem = SpringContext.getBean(FacadeRhMensagem.class).salvar(rhMensagem);
			listaRhMensagem = carregarListaRhMensagem();
			ShowMessage.addInfoMessage("msg", "Mensagem " + msgSalvar);
			PrimeFaces.current().executeScript("PF('dialogMensagem').hide()");
		}
	}
	
	/**
	 * Both checks always run, so a message missing the exercise and the text shows both errors at
	 * once. Exercise and month must each be greater than zero; competencia 0, for instance, fails.
	 */
	public boolean validarCampos() {
		boolean retorno = true;
		
		if (!EloNumberUtils.isBiggerThanZero(this.rhMensagem.getExercicio()) || !EloNumberUtils.isBiggerThanZero(this.rhMensagem.getCompetencia())) {
			ShowMessage.addErrorMessage("msgCadastroMensagem", "Informe o Exercício e Mês");
			retorno = false;
		}
		
		if (EloStringUtils.isEmpty(this.rhMensagem.getMensagem())) {
			ShowMessage.addErrorMessage("msgCadastroMensagem", "Informe a Mensagem.");
			retorno = false;
		}
		
		return retorno;
	}
	
	/**
	 * Deletes the message chosen by dialogRhMensagemRemover. The in-memory list is then trimmed
	 * through List.remove, which relies on the entity's equals, instead of being reloaded. Any
	 * exception is logged and shown as an error.
	 */
	public void remover() throws BaseException {
		try {
			SpringContext.getBean(FacadeRhMensagem.class).remover(this.rhMensagem);
			listaRhMensagem.remove(this.rhMensagem);
			ShowMessage.addInfoMessage("msg", "Mensagem excluída");
		} catch (Exception e) {
			logger.error("Erro ao excluir a mensagem", e);
			ShowMessage.addErrorMessage("msg", "Erro ao excluir a mensagem");
		}
	}
	
	/**
	 * Runs the facade query when the MensagemVO holds any filter value; with no filter it reloads
	 * every message.
	 */
	public void consultar() throws BaseException {
		if (mensagemVO.possuiValorPreenchido()) {
			listaRhMensagem = SpringContext.getBean(FacadeRhMensagem.class).consultar(mensagemVO);
		} else {
			listaRhMensagem = carregarListaRhMensagem();
		}
	}
	
	/**
	 * The fresh message defaults permanente to "N" and gets no entity here. The cargo search lists
	 * are emptied so a previous search does not show.
	 */
	public void dialogRhMensagemNovo() {
		rhMensagem = new RhMensagemEntity();
		rhMensagem.setPermanente("N");
		msgSalvar = "cadastrada";
		this.cargos = new ArrayList<RhCargoEntity>();
		this.cargosSelecionados = new ArrayList<RhCargoEntity>();
	}
	
	/**
	 * Keeps the very object passed from the table, so edits made in the dialog change that row
	 * before salvar runs.
	 */
	public void editarMensagem(RhMensagemEntity rhMensagem) {
		this.rhMensagem = rhMensagem;
		msgSalvar = "alterada";
		this.cargos = new ArrayList<RhCargoEntity>();
		this.cargosSelecionados = new ArrayList<RhCargoEntity>();
	}
	
	public void dialogRhMensagemRemover(RhMensagemEntity rhMensagem) {
		this.rhMensagem = rhMensagem;
	}
	
	public String converterCompetencia(Long competencia) {
		return CompetenciaUtil.strCompetencia(competencia);
	}
	
	/**
	 * Unknown or null codes give "" instead of failing; the enum lookup returns null for them.
	 */
	public String converterTipo(String tipo) {
		TipoMensagemEnum tipoMensagem = TipoMensagemEnum.getTipoMensagemPorCodigo(tipo);
		
		if (tipoMensagem != null) {
			return tipoMensagem.getDescricao();
		} else {
			return "";
		}
	}
	
	/**
	 * A failed search leaves the previous cargos list in place and shows the error under
	 * "msgCargos".
	 */
	public void pesquisarCargos() {
		try {
			this.cargos = SpringContext.getBean(FacadeRhCargo.class).carregarCargos(rhMensagem.getEntidade(), descricaoCargo);
		} catch (BaseException e) {
			ShowMessage.addErrorMessage("msgCargos", "Não foi possível efetuar a consulta de cargos");
		}
	}
	
	
	/**
	 * The selection is rebuilt after every search, so classes already linked to the message stay
	 * ticked in the new result.
	 */
	public void consultarClasse() {
		try {
			listaRhClasse = carregarListaRhClasse();
			atualizarListaSelecionado();
		} catch (BaseException e) {
			logger.error("Erro ao consultar a classe", e);
			ShowMessage.addErrorMessage("msg", "Erro ao consultar a classe");
		}
	}
	
	/**
	 * Clears the description filter to list all classes of the message's entity, then opens the
	 * dialog. On a BaseException the show script is never reached, so the dialog stays closed.
	 */
	public void clearRhClasse() {
		try {
			descricaoClasse = null;
			listaRhClasse = carregarListaRhClasse();
			atualizarListaSelecionado();
			PrimeFaces.current().executeScript("PF('dialogClasse').show()");
		} catch (BaseException e) {
			logger.error("Erro ao abrir a tela de classe", e);
			ShowMessage.addErrorMessage("msg", "Erro ao abrir a tela de classe");
		}
	}
	
	/**
	 * Always assigns a new list: a null or empty class collection yields an empty selection. Each
	 * entry is the class inside the link's composite key.
	 */
	private void atualizarListaSelecionado() {
		listaRhClasseSelecionado = new ArrayList<RhClasseEntity>();
		
		if (Objects.nonNull(rhMensagem.getClasses()) && !rhMensagem.getClasses().isEmpty()) {
			for (RhMensagemClasseEntity rhMensagemClasse : rhMensagem.getClasses()) {
				listaRhClasseSelecionado.add(rhMensagemClasse.getId().getClasse());
			}
		}
	}
	
		
	/**
	 * The chosen classes replace the message's classes, each wrapped in a link whose key pairs the
	 * class with this message. For example, with [A, B] chosen and C already linked, the message
	 * ends with [A, B]. A null selection leaves the links as they were, and the dialog is hidden
	 * in both cases.
	 */
	public void selectClasses(){
	      
		if(Objects.nonNull(listaRhClasseSelecionado)) {
			// A lista carregada é esvaziada, não trocada: numa lista nova as classes antigas ficavam gravadas.
			if (rhMensagem.getClasses() == null) {
				rhMensagem.setClasses(new ArrayList<RhMensagemClasseEntity>());
			} else {
				rhMensagem.getClasses().clear();
			}
			for(RhClasseEntity rhClasseEntity : listaRhClasseSelecionado) {
				RhMensagemClasseEntity rhMensagemClasse = new RhMensagemClasseEntity();
				RhMensagemClassePK id = new RhMensagemClassePK();
				id.setClasse(rhClasseEntity);
				id.setMensagem(rhMensagem);
				rhMensagemClasse.setId(id);
				rhMensagem.getClasses().add(rhMensagemClasse);
			}
		}
		
		PrimeFaces.current().executeScript("PF('dialogClasse').hide()");
    }
	
	/**
	 * Removal uses the link's equals. rhMensagem.getClasses() must be non-null here.
	 */
	public void removeRhClasse(RhMensagemClasseEntity rhMensagemClasseEntity) {
		rhMensagem.getClasses().remove(rhMensagemClasseEntity);
	}
	
	public List<EntidadeAiseEntity> getListaEntidades() {
		return listaEntidades;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public RhMensagemEntity getRhMensagem() {
		return rhMensagem;
	}

	public void setListaEntidades(List<EntidadeAiseEntity> listaEntidades) {
		this.listaEntidades = listaEntidades;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public void setRhMensagem(RhMensagemEntity rhMensagem) {
		this.rhMensagem = rhMensagem;
	}

	public List<RhMensagemEntity> getListaRhMensagem() {
		return listaRhMensagem;
	}

	public void setListaRhMensagem(List<RhMensagemEntity> listaRhMensagem) {
		this.listaRhMensagem = listaRhMensagem;
	}
	
	public Map<String, String> getListaExercicio() {
		return listaExercicio;
	}

	public void setListaExercicio(Map<String, String> listaExercicio) {
		this.listaExercicio = listaExercicio;
	}

	public Map<String, String> getListaCompetencia() {
		return listaCompetencia;
	}

	public void setListaCompetencia(Map<String, String> listaCompetencia) {
		this.listaCompetencia = listaCompetencia;
	}
	
	/**
	 * All TipoMensagemEnum constants, in declaration order.
	 */
	public List<TipoMensagemEnum> listaTiposMensagem(){
		return Arrays.asList(TipoMensagemEnum.values());
	}

	public MensagemVO getMensagemVO() {
		return mensagemVO;
	}

	public void setMensagemVO(MensagemVO mensagemVO) {
		this.mensagemVO = mensagemVO;
	}

	public void setCargos(List<RhCargoEntity> cargos) {
		this.cargos = cargos;
	}
	
	public List<RhCargoEntity> getCargos() {
		return cargos;
	}
	
	public String getDescricaoCargo() {
		return descricaoCargo;
	}
	
	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}
	
	public List<RhCargoEntity> getCargosSelecionados() {
		return cargosSelecionados;
	}
	
	public void setCargosSelecionados(List<RhCargoEntity> cargosSelecionados) {
		this.cargosSelecionados = cargosSelecionados;
	}

	public List<RhClasseEntity> getListaRhClasse() {
		return listaRhClasse;
	}

	public void setListaRhClasse(List<RhClasseEntity> listaRhClasse) {
		this.listaRhClasse = listaRhClasse;
	}

	public String getDescricaoClasse() {
		return descricaoClasse;
	}

	public void setDescricaoClasse(String descricaoClasse) {
		this.descricaoClasse = descricaoClasse;
	}
	
	public List<RhClasseEntity> getListaRhClasseSelecionado() {
		return listaRhClasseSelecionado;
	}

	public void setListaRhClasseSelecionado(List<RhClasseEntity> listaRhClasseSelecionado) {
		this.listaRhClasseSelecionado = listaRhClasseSelecionado;
	}

	/**
	 * Resets the description so the search below runs with a null filter for the message's entity.
	 */
	public void adicionarCargos() {
		this.cargos = Lists.newArrayList();
		this.descricaoCargo = null;
		this.pesquisarCargos();
	}
	
	/**
	 * With nothing ticked it warns and returns before the hide script, so the dialog stays open.
	 * naoExisteCargoAdicionado skips cargos already linked. Picking [X, Y] when X is already
	 * present adds only Y.
	 */
	public void selecionarCargos() {
		if (EloListUtils.safeIsEmpty(this.cargosSelecionados)) {
			ShowMessage.addWarnMessage("msgCargos", "Selecione pelo menos um cargo para adicionar.");
			return;
		}
		
		if (this.rhMensagem.getCargos() == null) {
			this.rhMensagem.setCargos(Lists.newArrayList());
		}
		
		for (RhCargoEntity cargo : this.cargosSelecionados) {
			if (this.rhMensagem.naoExisteCargoAdicionado(cargo)) {
				RhMensagemCargoEntity mensagemCargo = new RhMensagemCargoEntity();
				mensagemCargo.setCargo(cargo);
				mensagemCargo.setMensagem(this.rhMensagem);
				this.rhMensagem.getCargos().add(mensagemCargo);
			}
		}
		
		PrimeFaces.current().executeScript("PF('dialogCargos').hide()");
	}
	
	/**
	 * Does nothing when the message has no cargos or the given link is not among them; membership
	 * goes by equals.
	 */
	public void removerCargo(RhMensagemCargoEntity mensagemCargo) {
		if (EloListUtils.safeIsEmpty(this.rhMensagem.getCargos())) {
			return;
		}
		
		if (this.rhMensagem.getCargos().contains(mensagemCargo)) {
			this.rhMensagem.getCargos().remove(mensagemCargo);
		}
	}

	/**
	 * Método para retornar o componente pelo id
	 */
	public UIComponent findComponent(final String id) {
		FacesContext context = FacesContext.getCurrentInstance();
		UIViewRoot root = context.getViewRoot();
		// One-element array because the anonymous callback can only capture effectively final
		// locals, yet it must hand back the match.
		final UIComponent[] found = new UIComponent[1];

		// FullVisitContext makes visitTree walk every component of the view root.
		root.visitTree(new FullVisitContext(context), new VisitCallback() {
			@Override
			public VisitResult visit(VisitContext context, UIComponent component) {
				// The first component whose id equals the argument ends the walk with COMPLETE.
				// When nothing matches, found[0] stays null and null is returned.
				if (component.getId().equals(id)) {
					found[0] = component;
					return VisitResult.COMPLETE;
				}
				return VisitResult.ACCEPT;
			}
		});

		return found[0];
	}
	
}
