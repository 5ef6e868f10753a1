/*
 * Drives the employee re-registration (recadastro) screen as a session-held JSF bean: iniciar
 * loads the logged-in employee, Brazil's country record, the recadastro record with its address,
 * header warnings and the per-field parameters that exibirCampo and alterarCampo read. Pages call
 * the getters for select lists and the completar methods for autocompletes, while the alterou
 * listeners clear the fields that hang off a changed choice (state, then city, then district and
 * street). Saving goes through salvar, salvarImprimir or salvarEnviar, each validating before
 * calling FacadeRecadastro. Attachments follow carregarTiposDocumento, then criarPessoaDocumento,
 * then enviarArquivo. Most methods dereference recadastro and funcionarioWeb, so iniciar must have
 * run without error first.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RecadastroEnderecoPessoaEntity;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RecadastroRhPessoaDependenteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.folha.enumerator.CabeloEnum;
import br.com.ralronex.folha.enumerator.CorPeleEnum;
import br.com.ralronex.folha.enumerator.DeficienteEnum;
import br.com.ralronex.folha.enumerator.DefinicaoDocumentoEnum;
import br.com.ralronex.folha.enumerator.EstadoCivilEnum;
import br.com.ralronex.folha.enumerator.OlhosEnum;
import br.com.ralronex.folha.enumerator.OrigemNacionalidadeEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.SexoEnum;
import br.com.ralronex.folha.enumerator.TipoContaBancariaEnum;
import br.com.ralronex.folha.enumerator.TipoEnderecoEnum;
import br.com.ralronex.portalrh.exception.DocumentoException;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeAnexoDocumento;
import br.com.ralronex.portalrh.facade.FacadeContaBancaria;
import br.com.ralronex.portalrh.facade.FacadeEndereco;
import br.com.ralronex.portalrh.facade.FacadeGrauInstrucao;
import br.com.ralronex.portalrh.facade.FacadeGrauParentesco;
import br.com.ralronex.portalrh.facade.FacadeRecadastro;
import br.com.ralronex.portalrh.filter.RecadastroFilter;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntityPK;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadePessoa;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.faces.model.SelectItem;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.primefaces.PrimeFaces;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;

/**
 * Session scope keeps one instance per HTTP session, so recadastro, the dependent being edited and
 * the change flag survive across requests until iniciar replaces them; Serializable lets the
 * container store the session.
 */
@EloController
@Scope("session")
public class RecadastroController implements Serializable {

	private static final long serialVersionUID = -2797026272936388289L;

	/**
	 * Icon class returned by changeIconButtonEndereco while the address fields use the lookup
	 * selects.
	 */
	private static final String iconeTrancado = "ui-icon-locked";

	/**
	 * Icon class returned by changeIconButtonEndereco while the free-text address inputs are
	 * shown.
	 */
	private static final String iconeDestrancado = "ui-icon-unlocked";

	/**
	 * Address type written by carregarEndereco when the loaded address has none.
	 */
	private static final String ENDERECO_RESIDENCIAL = "1";

	/**
	 * eSocial country code passed to carregarPaisPorCodigoEsocial in iniciar to fill paisBrasil.
	 */
	private static final long CODIGO_ESOCIAL_BRASIL = 105;

	private static Log logger = LogFactory.getLog(RecadastroController.class);

	/**
	 * Logged-in user, read from authenticationProviderAise in iniciar; iniciar throws before
	 * loading anything else when it is null.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;

	/**
	 * Record being edited; set to null when iniciar fails, which makes isRecadastroPermitido and
	 * renderizaBotaoSalvarEEnviar return false.
	 */
	private RecadastroEntity recadastro;

	/**
	 * Same object as the recadastro's address (set in carregarEndereco), so edits through either
	 * reference land in the record that gets saved.
	 */
	private RecadastroEnderecoPessoaEntity endereco;

	/**
	 * Dependent bound to the dependent dialog; editarDependente fills it with a property copy, so
	 * edits reach the list only through adicionarDependente.
	 */
	private RecadastroRhPessoaDependenteEntity dependente;

	/**
	 * Loaded once in iniciar and used by getUfs and getUfsEntity() to list Brazilian states.
	 */
	private PaisEntity paisBrasil;

	/**
	 * Overwritten by each getImagemPessoa call that finds a photo.
	 */
	private DefaultStreamedContent imagem = new DefaultStreamedContent();

	/**
	 * Whether the address shows free-text district and street inputs instead of the lookup
	 * selects.
	 */
	private boolean mostrarInputTextNoEndereco;

	/**
	 * Set by setShowAddressInputText so renderizarEnderecoInputText stops recomputing the toggle
	 * from the stored data.
	 */
	private boolean camposEnderecoAlteradosPorBotao;

	/**
	 * SimNaoEnum short text that turns to Sim when a dependent is added or removed and back to Não
	 * after salvar succeeds; copied into the record before saving.
	 */
	private String alterouDependentes = SimNaoEnum.getNaoShortText();

	/**
	 * Field parameters of the employee's entity; source of the three maps below and of the
	 * mandatory document types.
	 */
	private List<RhParametroRecadastroEntity> parametrosRecadatro;

	/**
	 * Field name to "may view" flag, read by exibirCampo.
	 */
	private Map<String, Boolean> consultarCampos = new HashMap<>();

	/**
	 * Field name to "may edit" flag, read by alterarCampo.
	 */
	private Map<String, Boolean> alterarCampos = new HashMap<>();

	/**
	 * Field name to "document required" flag.
	 */
	private Map<String, Boolean> exigirDocumentoCampos = new HashMap<>();

	/**
	 * Documents already attached to the person, reloaded by carregarTiposDocumento and after each
	 * enviarArquivo.
	 */
	private List<PessoaDocumentoEntity> pessoaDocumentos;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	/**
	 * Document types that must be attached before salvarEnviar, resolved from the parameters with
	 * envioDocumento Sim.
	 */
	private List<AiseTipoDocumentoEntity> tiposDocumentoObrigatorios;

	/**
	 * Type chosen in the documents dialog; criarPessoaDocumento copies it into the new document
	 * and enviarArquivo requires it.
	 */
	private AiseTipoDocumentoEntity tipoDocumentoSelecionado;

	/**
	 * Document built from the last upload and waiting for enviarArquivo.
	 */
	private PessoaDocumentoEntity pessoaDocumento;

	/**
	 * True after a successful salvar or salvarImprimir; imprimirFicha sets it back to false.
	 */
	private Boolean salvo = false;

	/**
	 * Report bytes kept by salvar when no requisition code is configured, printed later by
	 * imprimirFicha.
	 */
	private byte[] ficha = null;

	/**
	 * Runs the screen setup in a fixed order: user, country, record, address, warnings, field
	 * parameters; any exception is logged and turned into a header message instead of reaching the
	 * page.
	 */
	public void iniciar() {
		try {
			this.mostrarInputTextNoEndereco = false;

			this.camposEnderecoAlteradosPorBotao = false;

			this.dependente = new RecadastroRhPessoaDependenteEntity();

			// The status dialog is opened before the lookups; each exit path below hides it again.
			PrimeFaces.current().executeScript("PF('statusDialog').show()");

			this.funcionarioWeb = (RhFuncionarioWebEntity) this.authenticationProviderAise.getUsuarioLogado();

			if (this.funcionarioWeb == null) {
				throw new FuncionarioException(
						"Não foi possível identificar o funcionário logado.");
			}

			// Interns get a field message and the exception, and the catch block adds the generic
			// header message on top.
			if (this.funcionarioWeb.isEstagiario()) {
				ShowMessage.addErrorMessage("recadastro",
						"Não é possível recadastrar um estagiário.");

				throw new FuncionarioException(
						"Não é possível recadastrar um estagiário.");
			}

			this.paisBrasil = SpringContext.getBean(FacadeEndereco.class)
					.carregarPaisPorCodigoEsocial(CODIGO_ESOCIAL_BRASIL);
			// isRecadastroPermitido reads the recadastro already held by the session, so on the
			// first load it is still null and false is passed as the ultimoSalvo filter.
			this.carregarRecadastro(isRecadastroPermitido());
			// carregarEndereco dereferences recadastro; if none was loaded the resulting exception
			// lands in the catch block below.
			this.carregarEndereco();
			this.carregarAvisos();

			this.carregarParametroCamposRecadastro();

			FacesUtil.execute("PF('statusDialog').hide()");
		} catch (Exception e) {
			// Dropping the record hides the edit and send actions, whose checks start with a null
			// test on recadastro.
			this.recadastro = null;

			FacesUtil.execute("PF('statusDialog').hide()");

			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msgHeader",
					"Ocorreu um erro ao recuperar os seus dados para recadastro. Por favor contate o suporte!");
		} finally {
			PrimeFaces.current().executeScript("PF('statusDialog').hide()");
		}
	}

	/**
	 * Loads the parameters of the employee's entity with an empty second filter argument, then
	 * copies them into the field maps.
	 */
	private void carregarParametroCamposRecadastro() throws BaseException {
		this.parametrosRecadatro = SpringContext.getBean(FacadeRecadastro.class)
				.carregarParametrosRecadastro(
						this.funcionarioWeb.getRhFuncionario().getId().getEntidade(), "");

		// With no parameters the maps are not touched and keep whatever entries earlier loads in
		// this session left.
		if (!EloListUtils.safeIsEmpty(this.parametrosRecadatro)) {
			this.adicionarParametrizacaoCamposRecadastro();
		}
	}

	/**
	 * Writes three flags per parameter, keyed by its field name; entries are overwritten by name
	 * but never removed, and with duplicate names the later parameter wins.
	 */
	private void adicionarParametrizacaoCamposRecadastro() {
		this.parametrosRecadatro.forEach(campo -> {
			this.consultarCampos.put(campo.getCampo(), SimNaoEnum.equalSim(campo.getConsulta()));
			this.alterarCampos.put(campo.getCampo(), SimNaoEnum.equalSim(campo.getAltera()));
			this.exigirDocumentoCampos.put(campo.getCampo(), SimNaoEnum.equalSim(campo.getEnvioDocumento()));
		});
	}

	/**
	 * Defaults an empty address type to residential and points endereco at the record's own
	 * address object.
	 */
	private void carregarEndereco() {
		if (EloStringUtils.isEmpty(this.recadastro.getRecadastroRhPessoa()
				.getRecadastroPessoa().getEndereco().getTipoEndereco())) {
			this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setTipoEndereco(ENDERECO_RESIDENCIAL);
		}

		this.endereco = this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco();
	}

	/**
	 * Adds header warnings for a dismissed employee and for a record already sent; neither stops
	 * the screen from loading.
	 */
	private void carregarAvisos() {
		if (this.funcionarioWeb.isFuncionario()
				&& this.funcionarioWeb.getRhFuncionario().isFuncionarioDemitido()) {
			ShowMessage.addWarnMessage("msgHeader",
					"Opção não disponível para servidores demitidos.");
		}

		if (this.recadastro.isRecadastroEnviado()) {
			ShowMessage.addWarnMessage("msgHeader",
					"O recadastro já foi enviado e encontra-se em análise.");
		}
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return this.funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public RecadastroEntity getRecadastro() {
		return this.recadastro;
	}

	public void setRecadastro(RecadastroEntity recadastro) {
		this.recadastro = recadastro;
	}

	public RecadastroRhPessoaDependenteEntity getDependente() {
		return this.dependente;
	}

	public void setDependente(RecadastroRhPessoaDependenteEntity dependente) {
		this.dependente = dependente;
	}

	public DefaultStreamedContent getImagem() {
		return this.imagem;
	}

	public void setImagem(DefaultStreamedContent imagem) {
		this.imagem = imagem;
	}

	public List<RhParametroRecadastroEntity> getParametrosRecadatro() {
		return this.parametrosRecadatro;
	}

	public void setParametrosRecadatro(List<RhParametroRecadastroEntity> parametrosRecadatro) {
		this.parametrosRecadatro = parametrosRecadatro;
	}

	public Map<String, Boolean> getConsultarCampos() {
		return this.consultarCampos;
	}

	public void setConsultarCampos(Map<String, Boolean> consultarCampos) {
		this.consultarCampos = consultarCampos;
	}

	public Map<String, Boolean> getExigirDocumentoCampos() {
		return this.exigirDocumentoCampos;
	}

	public void setExigirDocumentoCampos(Map<String, Boolean> exigirDocumentoCampos) {
		this.exigirDocumentoCampos = exigirDocumentoCampos;
	}

	public Map<String, Boolean> getAlterarCampos() {
		return this.alterarCampos;
	}

	public void setAlterarCampos(Map<String, Boolean> alterarCampos) {
		this.alterarCampos = alterarCampos;
	}

	public List<AiseTipoDocumentoEntity> getTiposDocumentoObrigatorios() {
		return this.tiposDocumentoObrigatorios;
	}

	public void setTiposDocumentoObrigatorios(List<AiseTipoDocumentoEntity> tiposDocumentoObrigatorios) {
		this.tiposDocumentoObrigatorios = tiposDocumentoObrigatorios;
	}

	public List<PessoaDocumentoEntity> getPessoaDocumentos() {
		return this.pessoaDocumentos;
	}

	public void setPessoaDocumentos(List<PessoaDocumentoEntity> pessoaDocumentos) {
		this.pessoaDocumentos = pessoaDocumentos;
	}

	public AiseTipoDocumentoEntity getTipoDocumentoSelecionado() {
		return this.tipoDocumentoSelecionado;
	}

	public void setTipoDocumentoSelecionado(AiseTipoDocumentoEntity tipoDocumentoSelecionado) {
		this.tipoDocumentoSelecionado = tipoDocumentoSelecionado;
	}

	public PessoaDocumentoEntity getPessoaDocumento() {
		return this.pessoaDocumento;
	}

	public void setPessoaDocumento(PessoaDocumentoEntity pessoaDocumento) {
		this.pessoaDocumento = pessoaDocumento;
	}

	/**
	 * Builds a filter for the logged employee and asks FacadeRecadastro for the record;
	 * ultimoSalvo true asks for the last saved version, as imprimirDeclaracaoDependentesRecadastro
	 * does.
	 */
	private void carregarRecadastro(Boolean ultimoSalvo) {
		try {
			RecadastroFilter filtro = new RecadastroFilter.BuilderRecadastroFilter()
					.funcionario(this.funcionarioWeb.getRhFuncionario()).build();

			filtro.setUltimoSalvo(ultimoSalvo);

			this.recadastro = SpringContext.getBean(FacadeRecadastro.class)
					.carregarRecadastro(filtro);

		} catch (BaseException e) {
			// On failure the field keeps its previous value, which may be null on the first load.
			ShowMessage.addErrorMessage("recadastro",
					"Não foi possível carregar o recadastramento.");

			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Validates spouse and contact, stamps the dependent-change flag and saves; returns
	 * "recadastro" on success and an empty outcome on any failure, after showing the error and
	 * hiding the status dialog.
	 */
	public String salvar() {
		try {
			this.validarConjuge();
			this.validarContato();

			// The flag is written before saving so the persisted record reflects adds and removals
			// made in this session.
			this.recadastro.getRecadastroRhPessoa().setAlterouDependente(this.alterouDependentes);

			SpringContext.getBean(FacadeRecadastro.class)
					.salvarRecadastro(this.recadastro, this.parametrosRecadatro);

			// Only without a requisition code is the report kept for imprimirFicha.
			if (!this.isUtilizaRequisicao()) {
				this.ficha = this.recadastro.getRelatorio();
			}

			this.salvo = true;
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());

			FacesUtil.execute("PF('statusDialog').hide()");
			return "";
		} catch (BaseException e) {
			ShowMessage.addErrorMessage("validacao", e.getMessage());

			FacesUtil.execute("PF('statusDialog').hide()");
			return "";
		} catch (Exception e) {
			logger.error("Erro ao salvar recadastramento", e);
			ShowMessage.addErrorMessage("validacao", e.getMessage());

			FacesUtil.execute("PF('statusDialog').hide()");
			return "";
		}

		// The flag is reset only after a successful save, so a failed attempt still carries the
		// pending change.
		this.alterouDependentes = SimNaoEnum.getNaoShortText();
		return "recadastro";
	}

	/**
	 * Requires a spouse among the dependents when the portal parameter demands it and the marital
	 * status is married, stable union or concubinage.
	 */
	private void validarConjuge() throws BaseException {
		List<String> listaEstadoCivil = Lists.newArrayList();
		listaEstadoCivil.add(EstadoCivilEnum.CASADO.getCodigo());
		listaEstadoCivil.add(EstadoCivilEnum.UNIAO_ESTAVEL.getCodigo());
		listaEstadoCivil.add(EstadoCivilEnum.CONCUBINATO.getCodigo());

		if (SimNaoEnum.equalSim(UtilsController.carregarValorParametroPortalRH(this.funcionarioWeb.getRhFuncionario().getEntidade(), ParametroPortalRHEnum.OBRIGATORIO_INFORMAR_CONJUGE))
				&& listaEstadoCivil.contains(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().getEstadoCivil())) {
			// A spouse is a dependent whose relationship id is 1; a null dependents list skips the
			// check. Example: status CASADO with two children (ids other than 1) throws "Conjuge
			// não informado!".
			if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa().getDependentes()) &&
					this.recadastro.getRecadastroRhPessoa().getDependentes().stream()
							.filter(dependente -> Objects.nonNull(dependente.getGrauParentesco()) && dependente.getGrauParentesco().getIdGrauParentesco().equals(1L)).count() == 0) {
				throw new ValidacaoException("Conjuge não informado!");
			}
		}
	}

	/**
	 * Checks mandatory documents, saves, keeps the saved record returned by the facade and sends
	 * it; spouse and contact checks are not run here.
	 */
	public String salvarEnviar() {
		try {
			this.validarDocumentos();

			this.recadastro = SpringContext.getBean(FacadeRecadastro.class)
					.salvarRecadastro(this.recadastro, this.parametrosRecadatro);

			SpringContext.getBean(FacadeRecadastro.class)
					.enviarRecadastro(this.recadastro, this.funcionarioWeb.getRhFuncionario());

			return "recadastro";
		} catch (DocumentoException de) {
			ShowMessage.addWarnMessage("validacaoDocumentos", de.getMessage());

			FacesUtil.execute("PF('statusDialog').hide()");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());

			FacesUtil.execute("PF('statusDialog').hide()");
		} catch (Exception e) {
			ShowMessage.addErrorMessage("validacao", e.getMessage());

			FacesUtil.execute("PF('statusDialog').hide()");
		}

		return "";
	}

	/**
	 * Turns a false result from anexouTodosTiposDocumentoObrigatorios into a DocumentoException
	 * with a user message.
	 */
	private void validarDocumentos() throws DocumentoException, Exception {
		if (!this.anexouTodosTiposDocumentoObrigatorios()) {
			throw new DocumentoException("É necessário anexar pelo menos um documento para cada Tipo de Documento obrigatório.");
		}
	}

	/**
	 * With no mandatory types it closes the documents dialog and reports success. Otherwise each
	 * mandatory type must be matched by an attached document of that type, with one exemption for
	 * the IR dependent declaration.
	 */
	private boolean anexouTodosTiposDocumentoObrigatorios() throws Exception {
		if (EloListUtils.safeIsEmpty(this.tiposDocumentoObrigatorios)) {
			FacesUtil.execute("PF('documentosDialog').hide()");

			return true;
		}

		// When the declaration is not mandatory, fewer attached documents than mandatory types
		// fails at once: 3 types with 2 documents returns false.
		if (!this.isEnvioDeclaracaoDependenteObrigatorio() && (EloListUtils.safeIsEmpty(this.pessoaDocumentos) ||
				((this.pessoaDocumentos != null) && (this.pessoaDocumentos.size() < this.tiposDocumentoObrigatorios.size())))) {
			return false;
		}

		// The condition parses as (declaration type and mandatory and no dependent change, or
		// change without IR dependents, and not attached) or attached; any type passing neither
		// branch returns false.
		for (AiseTipoDocumentoEntity tipoDoc : this.tiposDocumentoObrigatorios) {
			boolean naoContemTipoDocumento = this.pessoaDocumentos.stream()
					.noneMatch(pessoaDoc -> tipoDoc.equals(pessoaDoc.getTipoDocumento()));

			// A declaração de dependentes de IR pode faltar quando não houve alteração que a exija
			if (DefinicaoDocumentoEnum.DECLARACAO_DEPENDENTE_IR_RECADASTRAMENTO
					.getCodigo().equals(tipoDoc.getDefinicaoDocumento().getDefinicaodocumento())
					&& this.isEnvioDeclaracaoDependenteObrigatorio()
					&& (!this.recadastro.possuiAlteracaoDependente()
							|| (this.recadastro.possuiAlteracaoDependente() && !this.recadastro.possuiDependenteIR()))
					&& naoContemTipoDocumento
					|| !naoContemTipoDocumento) {
				continue;
			}

			return false;
		}

		// The dialog closes only when every type passed.
		FacesUtil.execute("PF('documentosDialog').hide()");

		return true;
	}

	/**
	 * Address types from TipoEnderecoEnum, with no blank entry.
	 */
	public List<SelectItem> getTiposEndereco() {
		List<SelectItem> tiposEndereco = Lists.newArrayList();

		Arrays.stream(TipoEnderecoEnum.values())
				.forEach(tipoEnderecoEnum -> tiposEndereco.add(new SelectItem(tipoEnderecoEnum.getTipo(), tipoEnderecoEnum.getDescricao())));

		return tiposEndereco;
	}

	/**
	 * States of Brazil, using the country loaded in iniciar.
	 */
	public List<SelectItem> getUfsEntity() throws BaseException {
		return getUfsEntity(this.paisBrasil.getId());
	}

	/**
	 * State options for a country; values are the entities themselves and labels the upper-cased
	 * state code, after a blank null-valued item.
	 */
	public List<SelectItem> getUfsEntity(Long codigoPais) throws BaseException {
		List<SelectItem> ufs = Lists.newArrayList();

		ufs.add(new SelectItem(null, ""));

		List<UnidadeFederacaoEntity> unidadeFederacaoEntities =
				SpringContext.getBean(FacadeEndereco.class).carregarEstadosPorPais(codigoPais);

		if (!EloListUtils.safeIsEmpty(unidadeFederacaoEntities)) {
			unidadeFederacaoEntities
					.stream()
					.forEach(unidadeFederacao -> ufs.add(new SelectItem(unidadeFederacao, unidadeFederacao.getId().getUnidadeFederacao().toUpperCase())));
		}

		return ufs;
	}

	/**
	 * Like getUfsEntity, but the value is the upper-cased state code string, for fields that store
	 * the code rather than the entity.
	 */
	public List<SelectItem> getUfs() throws BaseException {
		List<SelectItem> ufs = Lists.newArrayList();
		ufs.add(new SelectItem(null, ""));

		List<UnidadeFederacaoEntity> unidadeFederacaoEntities =
				SpringContext.getBean(FacadeEndereco.class).carregarEstadosPorPais(this.paisBrasil.getId());

		if (!EloListUtils.safeIsEmpty(unidadeFederacaoEntities)) {
			unidadeFederacaoEntities.stream()
					.forEach(unidadeFederacao -> ufs.add(new SelectItem(unidadeFederacao.getId().getUnidadeFederacao().toUpperCase(), unidadeFederacao
							.getId().getUnidadeFederacao().toUpperCase())));
		}

		return ufs;
	}

	/**
	 * A new state invalidates city, district and street, so all three are cleared.
	 */
	public void alterouUfEndereco() {
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setCidade(null);

		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setBairro(null);

		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setLogradouro(null);
	}

	/**
	 * A new city invalidates district and street.
	 */
	public void alterouCidadeEndereco() {
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setBairro(null);
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setLogradouro(null);
	}

	/**
	 * Suggests cities of the address state matching the typed text; returns an empty list until a
	 * state is chosen.
	 */
	public List<CidadeEntity> completarCidadeEndereco(String descricao) throws BaseException {
		if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().getUnidadeFederacao())) {
			return SpringContext.getBean(FacadeEndereco.class).carregarCidades(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco()
					.getUnidadeFederacao().getId().getUnidadeFederacao(), descricao);
		}

		return Lists.newArrayList();
	}

	/**
	 * District suggestions are limited to the selected city; no city, no suggestions.
	 */
	public List<BairroEntity> completarBairro(String descricao) throws BaseException {
		if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().getCidade())) {
			return SpringContext.getBean(FacadeEndereco.class)
					.carregarBairros(this.recadastro.getRecadastroRhPessoa()
							.getRecadastroPessoa().getEndereco().getCidade(), descricao);
		}

		return Lists.newArrayList();
	}

	/**
	 * Street suggestions use the selected city's id and the typed text.
	 */
	public List<LogradouroEntity> completarLogradouro(String descricao) throws BaseException {
		if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().getCidade())) {
			return SpringContext.getBean(FacadeEndereco.class)
					.carregarLogradouros(this.recadastro.getRecadastroRhPessoa()
							.getRecadastroPessoa().getEndereco().getCidade().getId(), descricao);
		}

		return Lists.newArrayList();
	}

	/**
	 * Bank account types from TipoContaBancariaEnum after a blank item.
	 */
	public List<SelectItem> getTiposContaBancaria() {
		List<SelectItem> tiposContaBancaria = Lists.newArrayList();

		tiposContaBancaria.add(new SelectItem(null, ""));

		Arrays.stream(TipoContaBancariaEnum.values())
				.forEach(tipoContaBancaria -> tiposContaBancaria.add(new SelectItem(tipoContaBancaria.getCodigo(), tipoContaBancaria.getDescricao())));

		return tiposContaBancaria;
	}

	/**
	 * Every bank from the facade, queried with an empty filter, with the entity as value.
	 */
	public List<SelectItem> getBancos() throws BaseException {
		List<SelectItem> itens = Lists.newArrayList();

		itens.add(new SelectItem(null, ""));

		List<BancoEntity> bancos = SpringContext.getBean(FacadeContaBancaria.class).carregarBancos("");

		if (!EloListUtils.safeIsEmpty(bancos)) {
			bancos.stream()
					.forEach(banco -> itens.add(new SelectItem(banco, banco.getDescricao())));
		}

		return itens;
	}

	/**
	 * Branches of the selected bank only; with no bank the list holds just the blank item.
	 */
	public List<SelectItem> getAgencias() throws BaseException {
		List<SelectItem> itens = Lists.newArrayList();

		itens.add(new SelectItem(null, ""));

		if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getBanco().getBanco())) {
			List<AgenciaEntity> agencias = SpringContext.getBean(FacadeContaBancaria.class)
					.carregarAgencias(this.recadastro.getRecadastroRhPessoa()
							.getRecadastroPessoa().getBanco().getBanco(), "0");

			if (!EloListUtils.safeIsEmpty(agencias)) {
				agencias.stream()
						.forEach(agencia -> itens.add(new SelectItem(agencia, agencia.getId().getAgencia())));
			}
		}

		return itens;
	}

	/**
	 * A branch belongs to a bank, so changing the bank clears it.
	 */
	public void alterouBanco() {
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getBanco().setAgencia(null);
	}

	/**
	 * City suggestions for the voter registration state; empty until that state is set.
	 */
	public List<CidadeEntity> completarCidadeTituloEleitor(String descricao) throws BaseException {
		if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getTituloEleitor().getUnidadeFederacao())) {
			return SpringContext.getBean(FacadeEndereco.class).carregarCidades(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa()
					.getTituloEleitor().getUnidadeFederacao().getId().getUnidadeFederacao(), descricao);
		}

		return Lists.newArrayList();
	}

	/**
	 * Clears the voter registration city when its state changes.
	 */
	public void alterouUfTituloEleitor() {
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getTituloEleitor().setCidade(null);
	}

	/**
	 * Nationality origins as code and description pairs.
	 */
	public List<SelectItem> getOrigens() {
		List<SelectItem> origens = Lists.newArrayList();

		origens.add(new SelectItem(null, ""));

		Arrays.stream(OrigemNacionalidadeEnum.values())
				.forEach(origem -> origens.add(new SelectItem(origem.getCodigo(), origem.getDescricao())));

		return origens;
	}

	/**
	 * Changing origin clears arrival date and the two foreigner document fields.
	 */
	public void alterouOrigem() {
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNacionalidade().setDataChegada(null);
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNacionalidade().setCartMod("");
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNacionalidade().setRegistroGeral("");
	}

	/**
	 * Foreigner fields are disabled while origin is empty or equals BRASILEIRO's code.
	 */
	public boolean isDesabilitaDadosEstrangeiro() {
		return EloStringUtils.isEmpty(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa()
				.getNacionalidade().getOrigem()) || OrigemNacionalidadeEnum.BRASILEIRO
				.getCodigo().equals(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNacionalidade().getOrigem());
	}

	/**
	 * Sex options keyed by the enum's character value.
	 */
	public List<SelectItem> getSexos() {
		List<SelectItem> sexos = Lists.newArrayList();

		sexos.add(new SelectItem(null, ""));

		Arrays.stream(SexoEnum.values())
				.forEach(sexo -> sexos.add(new SelectItem(sexo.getCaracter(), sexo.getDescricao())));

		return sexos;
	}

	/**
	 * Marital status options keyed by code, the same codes validarConjuge compares against.
	 */
	public List<SelectItem> getEstadosCivil() {
		List<SelectItem> estadosCivil = Lists.newArrayList();

		estadosCivil.add(new SelectItem(null, ""));

		Arrays.stream(EstadoCivilEnum.values())
				.forEach(estadoCivil -> estadosCivil.add(new SelectItem(estadoCivil.getCodigo(), estadoCivil.getDescricao())));

		return estadosCivil;
	}

	/**
	 * Education levels from the facade, with the entity as value.
	 */
	public List<SelectItem> getInstrucoes() throws BaseException {
		List<SelectItem> instrucoes = Lists.newArrayList();

		instrucoes.add(new SelectItem(null, ""));

		List<GrauInstrucaoEntity> graus = SpringContext.getBean(FacadeGrauInstrucao.class)
				.carregaListaGrauInstrucao();

		if (!EloListUtils.safeIsEmpty(graus)) {
			graus.stream()
					.forEach(grauInstrucao -> instrucoes.add(new SelectItem(grauInstrucao, grauInstrucao.getDescricao())));
		}

		return instrucoes;
	}

	/**
	 * A new birth country clears the birth state and, through alterouUfNascimento, the birth city.
	 */
	public void alterouPaisNascimento() {
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().setUnidadeFederacaoNascimento(null);

		this.alterouUfNascimento();
	}

	public void alterouUfNascimento() {
		this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().setCidadeNascimento(null);
	}

	/**
	 * Birth city suggestions for the chosen birth state; empty when none is set.
	 */
	public List<CidadeEntity> completarCidadeNascimento(String descricao) throws BaseException {
		if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().getUnidadeFederacaoNascimento())) {
			return SpringContext.getBean(FacadeEndereco.class).carregarCidades(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento()
					.getUnidadeFederacaoNascimento().getId().getUnidadeFederacao(), descricao);
		}

		return Lists.newArrayList();
	}

	public List<SelectItem> getCoresPele() {
		List<SelectItem> coresPele = Lists.newArrayList();

		coresPele.add(new SelectItem(null, ""));

		Arrays.stream(CorPeleEnum.values())
				.forEach(corPele -> coresPele.add(new SelectItem(corPele.getCodigo(), corPele.getDescricao())));

		return coresPele;
	}

	public List<SelectItem> getCabelos() {
		List<SelectItem> cabelos = Lists.newArrayList();

		cabelos.add(new SelectItem(null, ""));

		Arrays.stream(CabeloEnum.values())
				.forEach(cabelo -> cabelos.add(new SelectItem(cabelo.getCodigo(), cabelo.getDescricao())));

		return cabelos;
	}

	public List<SelectItem> getOlhos() {
		List<SelectItem> olhos = Lists.newArrayList();

		olhos.add(new SelectItem(null, ""));

		Arrays.stream(OlhosEnum.values())
				.forEach(olho -> olhos.add(new SelectItem(olho.getCodigo(), olho.getDescricao())));

		return olhos;
	}

	public List<SelectItem> getDeficiencias() {
		List<SelectItem> deficiencias = Lists.newArrayList();

		deficiencias.add(new SelectItem(null, ""));

		Arrays.stream(DeficienteEnum.values())
				.forEach(deficiencia -> deficiencias.add(new SelectItem(deficiencia.getCodigo(), deficiencia.getDescricao())));

		return deficiencias;
	}

	/**
	 * Validates the dialog's dependent and adds it to the record's list; on validation errors the
	 * dialog stays open and shows them.
	 */
	public void adicionarDependente() {
		try {
			// The dependent is linked to the current RH person before validation runs.
			this.dependente.setRecadastroRhPessoa(this.recadastro.getRecadastroRhPessoa());

			this.dependente.validar();

			this.dependente.setFuncionario(this.funcionarioWeb.getRhFuncionario());

			// New dependents get the next sequence number; an edited copy keeps its own.
			if (this.dependente.getDependente() == null) {
				this.dependente.setDependente(this.getProximaSequenciaDependente());
			}

			// The original registration date survives an edit because the copy already carries it.
			if (this.dependente.getDataCadastro() == null) {
				this.dependente.setDataCadastro(new Date());
			}

			this.recadastro.getRecadastroRhPessoa()
					.setDependentes(EloListUtils.addObjetInArrayList(this.dependente, this.recadastro.getRecadastroRhPessoa().getDependentes()));

			// Marks the list as changed so the next save records it.
			this.alterouDependentes = SimNaoEnum.getSimShortText();

			FacesUtil.execute("PF('dialogDependente').hide()");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacaoDependente", ve.getMensagens());
		} catch (Exception e) {
			ShowMessage.addErrorMessage("validacaoDependente", e.getMessage());

			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Copies the chosen dependent's properties into a fresh object so typing in the dialog does
	 * not change the list entry; the copy is shallow, so nested objects are still shared.
	 */
	public void editarDependente(RecadastroRhPessoaDependenteEntity dependente) {
		this.dependente = new RecadastroRhPessoaDependenteEntity();

		BeanUtils.copyProperties(dependente, this.dependente);

		FacesUtil.execute("PF('dialogDependente').show()");
	}

	/**
	 * Removes by List.remove, which matches by equals, and marks the list as changed.
	 */
	public void removerDependente(RecadastroRhPessoaDependenteEntity dependente) {
		this.recadastro.getRecadastroRhPessoa().getDependentes().remove(dependente);

		this.alterouDependentes = SimNaoEnum.getSimShortText();
	}

	/**
	 * Clearing the dependent's country clears its state and, through the next method, its city.
	 */
	public void alterouPaisNascimentoDependente() {
		this.dependente.setUf(null);

		this.alterouUfNascimentoDependente();
	}

	public void alterouUfNascimentoDependente() {
		this.dependente.setCidade(null);
	}

	/**
	 * City suggestions for the dependent's birth state; empty until one is set.
	 */
	public List<CidadeEntity> completarCidadeNascimentoDependente(String descricao) throws BaseException {
		if (Objects.nonNull(this.dependente.getUnidadeFederacao())) {
			return SpringContext.getBean(FacadeEndereco.class)
					.carregarCidades(this.dependente.getUnidadeFederacao().getId().getUnidadeFederacao(), descricao);
		}

		return Lists.newArrayList();
	}

	/**
	 * Relationship degrees from the facade, with the entity as value.
	 */
	public List<SelectItem> getParentescos() throws BaseException {
		List<SelectItem> siParentescos = Lists.newArrayList();

		siParentescos.add(new SelectItem(null, ""));

		List<GrauParentescoEntity> parentescos = SpringContext.getBean(FacadeGrauParentesco.class)
				.carregaListaGrauParentesco();

		parentescos.stream()
				.forEach(parentesco -> siParentescos.add(new SelectItem(parentesco, parentesco.getParentesco())));

		return siParentescos;
	}

	/**
	 * Countries with the country id as value, which the birth country fields store.
	 */
	public List<SelectItem> getPaises() throws BaseException {
		List<SelectItem> siPaises = Lists.newArrayList();

		siPaises.add(new SelectItem(null, ""));

		List<PaisEntity> paises = SpringContext.getBean(FacadeEndereco.class).carregarPaises();

		if (!EloListUtils.safeIsEmpty(paises)) {
			paises.stream()
					.forEach(pais -> siPaises.add(new SelectItem(pais.getId(), pais.getDescricao())));
		}

		return siPaises;
	}

	/**
	 * States of the dependent's birth country, or an empty list when none is chosen.
	 */
	public List<SelectItem> getUfsNascimentoDependente() throws BaseException {
		if (this.dependente.getCodigoPais() != null) {
			return getUfsEntity(this.dependente.getCodigoPais());
		}

		return Lists.newArrayList();
	}

	/**
	 * States of the employee's birth country, or an empty list until a country is chosen.
	 */
	public List<SelectItem> getUfsNascimento() throws BaseException {
		if (this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().getCodigoPais() != null) {
			return getUfsEntity(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().getCodigoPais());
		}

		return Lists.newArrayList();
	}

	/**
	 * Yes/no options keyed by the enum's short text.
	 */
	public List<SelectItem> getSimOuNao() throws BaseException {
		List<SelectItem> siSimNao = Lists.newArrayList();

		siSimNao.add(new SelectItem(null, ""));

		Arrays.stream(SimNaoEnum.values())
				.forEach(simNaoEnum -> siSimNao.add(new SelectItem(simNaoEnum.getShortText(), simNaoEnum.getLongText())));

		return siSimNao;
	}

	/**
	 * Clearing the death date empties certificate, book, page and cause, so they are not saved
	 * without a date.
	 */
	public void alterouDataObito() {
		if (Objects.isNull(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().getDataObito())) {
			this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().setCertidaoObito("");
			this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().setLivroObito("");
			this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().setFolhaObito("");
			this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento().setCausaMorte("");
		}
	}

	public void inserirDependente() {
		this.dependente = new RecadastroRhPessoaDependenteEntity();
	}

	/**
	 * Puts the uploaded photo into a new file entity on the record; an upload with no file or no
	 * content changes nothing.
	 */
	public void handleFileUpload(FileUploadEvent event) {
		if ((event.getFile() != null) && (event.getFile().getContent() != null)) {
			this.recadastro.getRecadastroRhPessoa()
					.getRecadastroPessoa().getImagem().setArquivo(new EloArquivoEntity());

			this.recadastro.getRecadastroRhPessoa()
					.getRecadastroPessoa().getImagem().getArquivo().getContent()
					.withBinary(event.getFile().getContent());
		}
	}

	/**
	 * Builds the photo stream from the record's file bytes as PNG and returns null when there is
	 * no file.
	 */
	public StreamedContent getImagemPessoa() {
		if (Objects.nonNull(this.recadastro.getRecadastroRhPessoa()
				.getRecadastroPessoa().getImagem().getArquivo())) {
			// The suppliers hold the bytes, not a stream, so the session bean stays serializable.
			byte[] foto = this.recadastro.getRecadastroRhPessoa()
					.getRecadastroPessoa().getImagem().getArquivo().getContent().getBinary();
			this.imagem = DefaultStreamedContent.builder().stream((SerializableSupplier<InputStream>) () -> new ByteArrayInputStream(foto)).build();
			return DefaultStreamedContent.builder()
					.stream((SerializableSupplier<InputStream>) () -> new ByteArrayInputStream(foto)).contentType("image/png").build();
		}

		return null;
	}

	/**
	 * Editing is allowed only with a loaded record that was not sent, for an employee who was not
	 * dismissed.
	 */
	public boolean isRecadastroPermitido() throws Exception {
		boolean recadastroPermitido = Objects.nonNull(this.recadastro) &&
				!this.recadastro.isRecadastroEnviado() &&
				!this.funcionarioWeb.getRhFuncionario().isFuncionarioDemitido();

		return recadastroPermitido;
	}

	/**
	 * Until the user presses the toggle, free-text inputs show when a free-text district or street
	 * is already stored.
	 */
	public boolean renderizarEnderecoInputText() {
		if (!this.camposEnderecoAlteradosPorBotao) {
			this.mostrarInputTextNoEndereco = (this.endereco.getDescBairro() != null)
					|| (this.endereco.getDescLogradouro() != null);
		}
		return this.mostrarInputTextNoEndereco;
	}

	/**
	 * Clears all four address fields before flipping the mode, so values from one mode are not
	 * kept in the other.
	 */
	public void setShowAddressInputText() {
		setNullCamposEndereco();

		this.mostrarInputTextNoEndereco = !this.mostrarInputTextNoEndereco;
		this.camposEnderecoAlteradosPorBotao = true;
	}

	/**
	 * Unlocked icon while free-text inputs are shown, locked icon otherwise.
	 */
	public String changeIconButtonEndereco() {
		if (this.mostrarInputTextNoEndereco) {
			return iconeDestrancado;
		}
		return iconeTrancado;
	}

	public void setNullCamposEndereco() {
		this.endereco.setBairro(null);
		this.endereco.setLogradouro(null);
		this.endereco.setDescBairro(null);
		this.endereco.setDescLogradouro(null);
	}

	/**
	 * Fields without a parameter are hidden: a missing key yields false.
	 */
	public boolean exibirCampo(String campo) {
		Boolean mostraCampo = this.consultarCampos.get(campo);
		return (mostraCampo != null) && mostraCampo;
	}

	/**
	 * Fields without a parameter are read-only: a missing key yields false.
	 */
	public boolean alterarCampo(String campo) {
		Boolean mostraCampo = this.alterarCampos.get(campo);
		return (mostraCampo != null) && mostraCampo;
	}

	/**
	 * Reloads attached documents and mandatory types only when some parameter asks for a document
	 * and names its type; the dialog opens either way, with earlier lists if nothing was reloaded.
	 */
	public void carregarTiposDocumento() throws BaseException {
		if (this.possuiCampoExigindoDocumentoComDocumentoConfigurado()) {
			this.tipoDocumentoSelecionado = null;
			this.pessoaDocumento = new PessoaDocumentoEntity();

			this.carregarDocumentosDaPessoa();
			this.carregarTiposDocumentoObrigatorios();
		}

		FacesUtil.execute("PF('documentosDialog').show()");
	}

	/**
	 * Loads every document attached to the employee's person.
	 */
	private void carregarDocumentosDaPessoa() throws BaseException {
		this.pessoaDocumentos = SpringContext.getBean(FacadePessoa.class).carregarDocumentos(this.funcionarioWeb.getRhFuncionario().getRhPessoa().getId().getPessoa());
	}

	/**
	 * Resolves the type codes from filtrarTiposDocumentoObrigatorios into type entities.
	 */
	private void carregarTiposDocumentoObrigatorios() throws BaseException {
		this.tiposDocumentoObrigatorios = SpringContext.getBean(FacadeAnexoDocumento.class)
				.carregarTiposDocumentoPorID(this.filtrarTiposDocumentoObrigatorios());
	}

	/**
	 * Type codes of parameters with envioDocumento Sim and a configured type, one per parameter,
	 * so repeated types repeat.
	 */
	private List<Long> filtrarTiposDocumentoObrigatorios() {
		List<Long> codigosTiposDocumento =
				this.parametrosRecadatro.stream()
						.filter(param -> SimNaoEnum.equalSim(param.getEnvioDocumento()) && param.getTipoDocumento() != null)
						.map(p -> p.getTipoDocumento().getTipoDocumento())
						.collect(Collectors.toList());

		return codigosTiposDocumento;
	}

	/**
	 * Counts parameters asking for a document with a type set; with no parameters the count stays
	 * null and is passed as is.
	 */
	private Boolean possuiCampoExigindoDocumentoComDocumentoConfigurado() {
		Long count = null;

		if (!EloListUtils.safeIsEmpty(this.parametrosRecadatro)) {
			count =
					this.parametrosRecadatro.stream()
							.filter(parametro -> SimNaoEnum.equalSim(parametro.getEnvioDocumento()) && parametro.getTipoDocumento() != null)
							.count();
		}

		return EloNumberUtils.isBiggerThanZero(count);
	}

	/**
	 * Serves an attached file as JPEG named after the document, or its file entity when the
	 * document has no name; missing file or content gives an empty stream.
	 */
	public DefaultStreamedContent mostrarDocumento(PessoaDocumentoEntity pessoaDocumento) {
		if (pessoaDocumento != null
				&& pessoaDocumento.getEloArquivo() != null
				&& pessoaDocumento.getEloArquivo().getContent() != null) {
			ByteArrayInputStream imagem = new ByteArrayInputStream(pessoaDocumento.getEloArquivo().getContent().getBinary());

			return DefaultStreamedContent.builder().name(extrairNomeArquivo(pessoaDocumento))
					.stream((SerializableSupplier<InputStream>) () -> imagem).contentType("image/jpeg")
					.build();
		}

		return new DefaultStreamedContent();
	}

	private String extrairNomeArquivo(PessoaDocumentoEntity pessoaDocumento) {
		if (!EloStringUtils.isEmpty(pessoaDocumento.getNomeArquivo())) {
			return pessoaDocumento.getNomeArquivo();
		}

		return pessoaDocumento.getEloArquivo().getNome();
	}

	/**
	 * Wraps the upload in a file entity with name, creation date and bytes, and builds a document
	 * for the employee's person with the type selected at that moment; nothing is saved until
	 * enviarArquivo.
	 */
	public void criarPessoaDocumento(FileUploadEvent event) {
		if ((event.getFile() != null) && (event.getFile().getContent() != null)) {
			EloArquivoEntity eloArquivo = new EloArquivoEntity();
			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());

			eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());

			this.pessoaDocumento = new PessoaDocumentoEntity();

			this.pessoaDocumento.setId(new PessoaDocumentoEntityPK());
			this.pessoaDocumento.getId()
					.setPessoa(this.funcionarioWeb.getRhFuncionario().getRhPessoa().getId().getPessoa());
			this.pessoaDocumento.setNomeArquivo(eloArquivo.getNome());
			this.pessoaDocumento.setEloArquivo(eloArquivo);
			this.pessoaDocumento.setTipoDocumento(this.tipoDocumentoSelecionado);
		}
	}

	/**
	 * Saves the prepared document when both it and the dialog have a type, then reloads the
	 * attached list so the dialog and the mandatory check see it.
	 */
	public void enviarArquivo() {
		try {
			if ((this.pessoaDocumento.getTipoDocumento() == null)
					|| (this.tipoDocumentoSelecionado == null)) {
				ShowMessage.addWarnMessage("validacaoDocumentos", "É necessário selecionar o Tipo de Documento.");
				return;
			}

			SpringContext.getBean(FacadeAnexoDocumento.class).adicionar(this.pessoaDocumento);

			this.carregarDocumentosDaPessoa();

			ShowMessage.addInfoMessage("validacaoDocumentos", "Documento enviado com sucesso.");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacaoDocumentos", ve.getMensagens());
		} catch (Exception e) {
			ShowMessage.addErrorMessage("validacaoDocumentos", "Erro ao enviar o arquivo.");

			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Fetches the report of the sent record (getRecadastroEnvio) and prints it; lookup and I/O
	 * failures become a message.
	 */
	public void imprimir() {
		try {
			byte[] relatorio =
					SpringContext.getBean(FacadeRecadastro.class).getRelatorioRecadastro(this.recadastro.getRecadastroEnvio());

			UtilsController.imprimirRelatorio(relatorio);
		} catch (BaseException | IOException e) {
			ShowMessage.addErrorMessage("imprimir", "Erro ao buscar recadastro.");

			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * The inverse of isUtilizaRequisicao: a requisition code of 12 makes that true and this false.
	 */
	public boolean renderizarSalvarImprimir() throws Exception {
			return !EloNumberUtils.isBiggerThanZero(EloNumberUtils.safeStringToNumber(
					UtilsController.carregarParametroPortalRH(this.funcionarioWeb.getContrato().getEntidade(), ParametroPortalRHEnum.COD_REQUISICAO_RECADASTRAMENTO).getValor()));
	}

	/**
	 * True when the entity's requisition code parameter parses to a number above zero.
	 */
	public boolean isUtilizaRequisicao() throws Exception {
		return EloNumberUtils.isBiggerThanZero(EloNumberUtils.safeStringToNumber(
				UtilsController.carregarParametroPortalRH(this.funcionarioWeb.getContrato().getEntidade(), ParametroPortalRHEnum.COD_REQUISICAO_RECADASTRAMENTO).getValor()));
	}

	/**
	 * True when the entity requires the dependents declaration to be sent with the recadastro.
	 */
	public boolean isEnvioDeclaracaoDependenteObrigatorio() throws Exception {
		return SimNaoEnum.equalSim(UtilsController.carregarParametroPortalRH(this.funcionarioWeb.getContrato().getEntidade(), ParametroPortalRHEnum.OBRIGA_ENVIO_DECLARACAO_DEPENDENTE_RECADASTRAMENTO).getValor());
	}

	/**
	 * Validates, saves and prints the record's report in one step; validation errors show on the
	 * form, while lookup and I/O failures show under the print area.
	 */
	public void salvarImprimir() throws URISyntaxException, Exception {
		try {
			this.validarConjuge();
			this.validarContato();

			// Only a change is copied: after salvar the flag is back to "N", while the record
			// already carries the dependent change that salvar saved.
			if (SimNaoEnum.equalSim(this.alterouDependentes)) {
				this.recadastro.getRecadastroRhPessoa().setAlterouDependente(this.alterouDependentes);
			}

			SpringContext.getBean(FacadeRecadastro.class)
					.salvarRecadastro(this.recadastro, this.parametrosRecadatro);

			// Unlike salvar, the dependent flag is not reset here.
			this.salvo = true;

			UtilsController.imprimirRelatorio(this.recadastro.getRelatorio());
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());

			FacesUtil.execute("PF('statusDialog').hide()");
		} catch (BaseException | IOException e) {
			ShowMessage.addErrorMessage("imprimir", "Erro ao buscar recadastro.");

			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Prints the report kept by salvar and clears salvo so the print prompt goes away.
	 */
	public void imprimirFicha() throws IOException {
		UtilsController.imprimirRelatorio(this.ficha);

		this.salvo = false;
	}

	/**
	 * Next dependent number is the largest current one plus 1, or 1 for an empty list: dependents
	 * 1 and 3 give 4.
	 */
	private Long getProximaSequenciaDependente() {
		if (EloListUtils.safeIsEmpty(this.recadastro.getRecadastroRhPessoa().getDependentes())) {
			return 1L;
		}

		return this.recadastro.getRecadastroRhPessoa().getDependentes().stream().max(Comparator.comparing(RecadastroRhPessoaDependenteEntity::getDependente))
				.get().getDependente() + 1L;
	}


	/**
	 * Save shows with a requisition code when editing is allowed, or without one when the
	 * declaration is mandatory.
	 */
	public boolean renderizaBotaoSalvar() throws Exception {
		return (this.isUtilizaRequisicao() && this.isRecadastroPermitido()) ||
				!this.isUtilizaRequisicao() && this.isEnvioDeclaracaoDependenteObrigatorio();
	}


	/**
	 * Without a mandatory declaration, the button needs a record with an id above zero that was
	 * not sent; with it, editing must be allowed and a requisition code set.
	 */
	public boolean renderizaBotaoSalvarEEnviar() throws Exception {
		if (!this.isEnvioDeclaracaoDependenteObrigatorio()) {
			return Objects.nonNull(this.recadastro) && EloNumberUtils.isBiggerThanZero(this.recadastro.getId()) && !this.recadastro.isRecadastroEnviado();
		}

		return this.isRecadastroPermitido() && this.isUtilizaRequisicao();
	}

	public String getAlterouDependentes() {
		return alterouDependentes;
	}

	public void setAlterouDependentes(String alterouDependentes) {
		this.alterouDependentes = alterouDependentes;
	}

	/**
	 * Shown when the declaration is mandatory, the record has dependents and it carries a
	 * dependent change.
	 */
	public boolean renderizaBotaoImprimirDadosDependentes() throws BaseException {
		return Objects.nonNull(this.recadastro) &&
				SimNaoEnum.equalSim(UtilsController.carregarParametroPortalRH(this.funcionarioWeb.getContrato().getEntidade(),
						ParametroPortalRHEnum.OBRIGA_ENVIO_DECLARACAO_DEPENDENTE_RECADASTRAMENTO).getValor()) &&
				!this.recadastro.getRecadastroRhPessoa().getDependentes().isEmpty() &&
				this.recadastro.possuiAlteracaoDependente();
	}

	/**
	 * Reloads the last saved record, re-points endereco at its address and prints the declaration
	 * through the DataSnap service; entity 7, current year Y and person 15 give the path 7/Y/15.
	 */
	public void imprimirDeclaracaoDependentesRecadastro() throws URISyntaxException, IOException, Exception {
		Calendar calendar = Calendar.getInstance();

		this.carregarRecadastro(true);
		this.carregarEndereco();

		String parametrosURL = String.format("%d/%d/%d",
				this.funcionarioWeb.getRhFuncionario().getEntidade().getId(), calendar.get(Calendar.YEAR),
				this.recadastro.getRecadastroRhPessoa().getId());

		UtilsController.imprimirRelatorioDataSnap(SufixoUrlServicoDataSnapEnum.RELATORIO_DECLARACAO_DEPENDENTES_RECADASTRO, parametrosURL);
	}

	/**
	 * Print shows when editing is not allowed and no requisition code is set.
	 */
	public boolean renderizaBotaoImprimir() throws Exception {
		return !this.isRecadastroPermitido() && !EloNumberUtils.isBiggerThanZero(EloNumberUtils.safeStringToNumber(
				UtilsController.carregarParametroPortalRH(this.funcionarioWeb.getContrato().getEntidade(), ParametroPortalRHEnum.COD_REQUISICAO_RECADASTRAMENTO).getValor()));
	}

	public Boolean getSalvo() {
		return salvo;
	}

	public void setSalvo(Boolean salvo) {
		this.salvo = salvo;
	}

	/**
	 * Both the contact's name and mobile phone are required; either one empty throws.
	 */
	public void validarContato() throws ValidacaoException {
		if (EloStringUtils.isEmpty(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getContato().getNome())
				|| EloStringUtils.isEmpty(this.recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getContato().getTelefoneCelular())) {
			throw new ValidacaoException("Obrigatório informar o contato!");
		}
	}
}
