/*
 * Backs a pre-registration form whose type is passed to iniciar, which builds a new pending
 * RhPreCadastroEntity and fills the option lists from the address, education-level and bank
 * facades. Cascading loaders (birth country to states to cities, residence state to cities,
 * residence city to neighborhoods and streets, bank to branches) refresh a list from the value
 * already chosen on the entity or held in cidadeRes. The uf and cidadeRes setters copy the chosen
 * id onto the entity. salvarPreCadastro gathers local checks and the screen's mandatory-field
 * check into one ValidacaoException before persisting through FacadeRhEditaisEstagiarios. iniciar
 * must run first, because most methods dereference preCadastro, paisBrasil or
 * camposObrigatoriosCustomUtils, which it sets.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.folha.domain.RhPreCadastroAnexoEntity;
import br.com.ralronex.folha.domain.RhPreCadastroEntity;
import br.com.ralronex.folha.enumerator.CorPeleEnum;
import br.com.ralronex.folha.enumerator.DeficienteEnum;
import br.com.ralronex.folha.enumerator.TipoContaBancariaEnum;
import br.com.ralronex.folha.enumerator.TipoPreCadastroEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeContaBancaria;
import br.com.ralronex.portalrh.facade.FacadeEndereco;
import br.com.ralronex.portalrh.facade.FacadeGrauInstrucao;
import br.com.ralronex.portalrh.facade.FacadeRhEditaisEstagiarios;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.domain.vo.EnderecoVo;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.faces.model.SelectItem;

import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

/**
 * The flow scope keeps the entity, the loaded lists and the selections across the requests of one
 * form session.
 */
@Scope("flow")
@EloController
public class PreCadastroController extends EloLogger implements Serializable{

    private static final long serialVersionUID = 3030461028055805798L;
    
    /**
     * Status code given to every pre-registration that iniciar creates.
     */
    private static final String StatusPendente = "P";
    
    /**
     * Screen keys handed to CamposObrigatoriosCustomUtils to choose which fields are mandatory;
     * getTelaPorTipo maps each type to one of them.
     */
    private static final String TELA_ESTAGIARIO = "PreCadastroEstagiario";
    
    private static final String TELA_PENSIONISTA = "PreCadastroPensionista";
    
    /**
     * The record being filled in; each iniciar call replaces it with a fresh instance.
     */
    private RhPreCadastroEntity preCadastro;
    
    private List<PaisEntity> paises;
    
	private List<UnidadeFederacaoEntity> estadosNascimento = Lists.newArrayList();
    
    private List<CidadeEntity> cidadesNascimento = Lists.newArrayList();
    
    private List<UnidadeFederacaoEntity> estadosRG = Lists.newArrayList();
    
    private List<GrauInstrucaoEntity> grausInstrucao = Lists.newArrayList();
            
    private List<CorPeleEnum> listCor;
    
    private List<CidadeEntity> cidades = Lists.newArrayList();
    
    private List<BairroEntity> bairros = Lists.newArrayList();
    
    private List<LogradouroEntity> logradouros = Lists.newArrayList();
    
    private List<SelectItem> listEstadoCivil = Lists.newArrayList();
    
    private List<RhParametroRecadastroEntity> parametros = Lists.newArrayList();
    
    private List<DeficienteEnum> listTipoDeficiencia = Lists.newArrayList();
    
    private List<BancoEntity> listBancos = Lists.newArrayList();
    
    private List<AgenciaEntity> listAgencias = Lists.newArrayList();
    
    private List<TipoContaBancariaEnum> listTipoContas = Lists.newArrayList();
    
    /**
     * Cached by iniciar; used as the default birth country, as the country for RG states, and as
     * the reference nationality in desabilitarDataChegada and validarDataChegada.
     */
    private PaisEntity paisBrasil;
    
    private PaisEntity pais;
    
    private UnidadeFederacaoEntity uf;
    
    private UnidadeFederacaoEntity ufRg;
    
    /**
     * Kept as an object because carregarBairros and carregarLogradouros need it, while the entity
     * stores only the city id.
     */
    private CidadeEntity cidadeRes;
    
    private EntidadeAiseEntity entidade;
    
    /**
     * Built in iniciar from the screen key, so campoObrigatorio, carregarTextoTooltip and
     * executarValidacoes need iniciar to have run.
     */
    private CamposObrigatoriosCustomUtils camposObrigatoriosCustomUtils;
    
    private String tipoPreCadastro;
    
    /**
     * Order matters: paisBrasil is read before its id is used for the RG states and the birth
     * country, and the birth country is set before carregarUFNascimento so the birth states are
     * loaded for Brazil at once.
     */
    public void iniciar(String tipoPreCadastro) throws BaseException {
    	
    	paisBrasil = UtilsController.getPaisBrasil();
    	
        preCadastro = new RhPreCadastroEntity();
        this.tipoPreCadastro = tipoPreCadastro;
        preCadastro.setUsarNomeSocialImpressos(SimNaoEnum.getNaoShortText());
        preCadastro.setStatus(StatusPendente);
        preCadastro.setTipoPreCadastro(tipoPreCadastro);
        
        paises = SpringContext.getBean(FacadeEndereco.class).carregarPaises();
        
        
        // RG states are always loaded for Brazil, whatever birth country is chosen later.
        estadosRG = SpringContext.getBean(FacadeEndereco.class).carregarEstadosPorPais(paisBrasil.getId());
        
        // Goes through the setter so the filter on education levels is applied to the loaded list.
        setGrausInstrucao(SpringContext.getBean(FacadeGrauInstrucao.class).carregaListaGrauInstrucao());
        
        listCor = Arrays.asList(CorPeleEnum.values());
        
        preCadastro.setPaisNascimento(paisBrasil.getId());
        carregarUFNascimento();
        
        listEstadoCivil = UtilsController.getEstadosCivil();
        camposObrigatoriosCustomUtils = new CamposObrigatoriosCustomUtils(getTelaPorTipo(tipoPreCadastro));
        
        listTipoDeficiencia = Arrays.asList(DeficienteEnum.values());
        listTipoContas = Arrays.asList(TipoContaBancariaEnum.values());
        
        listBancos = SpringContext.getBean(FacadeContaBancaria.class).carregarTodosBancos();
        // An empty attachment list is set here so handleFileUpload and removerAnexo can use
        // getAnexos directly.
        preCadastro.setAnexos(new ArrayList<>());
			
    }
   
    public RhPreCadastroEntity getPreCadastro() {
		return preCadastro;
	}

	public void setPreCadastro(RhPreCadastroEntity preCadastro) {
		this.preCadastro = preCadastro;
	}

	public List<PaisEntity> getPaises() {
		return paises;
	}
	public void setPaises(List<PaisEntity> paises) {
		this.paises = paises;
	}
	
	/**
	 * Does nothing when no birth country is chosen, keeping the previous state list;
	 * cidadesNascimento is not reset here.
	 */
	public void carregarUFNascimento() throws BaseException {
		
		if (Objects.nonNull(preCadastro.getPaisNascimento())) {
			estadosNascimento = SpringContext.getBean(FacadeEndereco.class).carregarEstadosPorPais(preCadastro.getPaisNascimento());
		}
	}
	
	public void carregarCidadesNascimento() throws BaseException {
		if (Objects.nonNull(preCadastro.getUfNascimento())) {
			cidadesNascimento = SpringContext.getBean(FacadeEndereco.class).carregarCidades(preCadastro.getUfNascimento(), "");
		}
	}
	
	/**
	 * Reads ufResidencia from the entity, which is set by the form or by
	 * preencherLogradouroPorCep.
	 */
	public void carregarCidades() throws BaseException {
		if (Objects.nonNull(preCadastro.getUfResidencia())) {
			cidades = SpringContext.getBean(FacadeEndereco.class).carregarCidades(preCadastro.getUfResidencia(), "");
		}
	}
	
	/**
	 * Keyed on cidadeRes, not on the entity's cidadeResidencia id, so the city object must be
	 * selected first.
	 */
	public void carregarBairros() throws BaseException {
		if (Objects.nonNull(cidadeRes)) {
			bairros = SpringContext.getBean(FacadeEndereco.class).carregarBairros(cidadeRes, "");
		}
	}
	
	public void carregarLogradouros() throws BaseException {
		if (Objects.nonNull(cidadeRes)) {
			logradouros = SpringContext.getBean(FacadeEndereco.class).carregarLogradouros(cidadeRes.getId(), "");
		}
	}
	
	/**
	 * Refreshes both lists that depend on the residence city in one call.
	 */
	public void carregarBairrosLogradouros() throws BaseException {
		carregarBairros();
		carregarLogradouros();
	}
    
    
    /**
     * Validation runs before anything is stamped or saved, so a form with any message is not
     * persisted. ValidacaoException is handled first so its messages are listed one by one; any
     * other BaseException gives a single generic save error. On success the client dialog widget
     * confirmacao is opened.
     */
    public void salvarPreCadastro() {
        try {
        	
        	executarValidacoes();
        	
        	preCadastro.setDataInclusao(new Date());
            SpringContext.getBean(FacadeRhEditaisEstagiarios.class).salvarPreCadastro(preCadastro);
            FacesUtil.execute("PF('confirmacao').show()");
        }catch (ValidacaoException ve) {
        	ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
        } catch (BaseException e) {
            ShowMessage.addErrorMessage("salvar", "Erro ao salvar o cadastro!");
        }
    }
    
    public List<UnidadeFederacaoEntity> getEstadosNascimento() {
		return estadosNascimento;
	}
	public void setEstadosNascimento(List<UnidadeFederacaoEntity> estadosNascimento) {
		this.estadosNascimento = estadosNascimento;
	}

	public PaisEntity getPais() {
		return pais;
	}
	public void setPais(PaisEntity pais) {
		this.pais = pais;
	}
	public List<CidadeEntity> getCidadesNascimento() {
		return cidadesNascimento;
	}
	public void setCidadesNascimento(List<CidadeEntity> cidadesNascimento) {
		this.cidadesNascimento = cidadesNascimento;
	}
	public UnidadeFederacaoEntity getUf() {
		return uf;
	}
	/**
	 * Copies the state code onto the entity as the birth state; setting null leaves the entity's
	 * previous value in place.
	 */
	public void setUf(UnidadeFederacaoEntity uf) {
		this.uf = uf;
		
		if (Objects.nonNull(uf)) {
			preCadastro.setUfNascimento(uf.getId().getUnidadeFederacao());
		}
	}
	
	public UnidadeFederacaoEntity getUfRg() {
		return ufRg;
	}
	public void setUfRg(UnidadeFederacaoEntity ufRg) {
		this.ufRg = ufRg;
	}
	public List<UnidadeFederacaoEntity> getEstadosRG() {
		return estadosRG;
	}
	public void setEstadosRG(List<UnidadeFederacaoEntity> estadosRG) {
		this.estadosRG = estadosRG;
	}

	public List<GrauInstrucaoEntity> getGrausInstrucao() {
		return grausInstrucao;
	}

	/**
	 * Keeps every level except the one whose id is 13; the list and each entry's id must be
	 * non-null, since equals is called on the id.
	 */
	public void setGrausInstrucao(List<GrauInstrucaoEntity> grausInstrucao) {
		this.grausInstrucao = grausInstrucao.stream()
				.filter(p -> !p.getIdGrauInstrucao().equals(13L))
				.collect(Collectors.toList());
	}

	public List<CorPeleEnum> getListCor() {
		return listCor;
	}

	public void setListCor(List<CorPeleEnum> listCor) {
		this.listCor = listCor;
	}


	public List<CidadeEntity> getCidades() {
		return cidades;
	}
	public void setCidades(List<CidadeEntity> cidades) {
		this.cidades = cidades;
	}
	
	public CidadeEntity getCidadeRes() {
		return cidadeRes;
	}
	/**
	 * Copies the city id onto the entity; setting null leaves the previous id in place.
	 */
	public void setCidadeRes(CidadeEntity cidadeRes) {
		this.cidadeRes = cidadeRes;
		
		if (Objects.nonNull(cidadeRes)) {
			preCadastro.setCidadeResidencia(cidadeRes.getId());
		}
	}
	public List<BairroEntity> getBairros() {
		return bairros;
	}
	public void setBairros(List<BairroEntity> bairros) {
		this.bairros = bairros;
	}
	
	public List<LogradouroEntity> getLogradouros() {
		return logradouros;
	}
	public void setLogradouros(List<LogradouroEntity> logradouros) {
		this.logradouros = logradouros;
	}
	
	/**
	 * For example, a name such as "J. Silva" adds the message, while "J Silva" does not.
	 */
	private void existePontoNome(ValidacaoException ve) {
		// Runs before the mandatory-field check, so nome may still be null here.
		if (Objects.nonNull(preCadastro.getNome()) && preCadastro.getNome().contains(".")) {
			ve.adicionarMensagem("Não é permitido informar ponto no nome.");
		}
	}
	
	
    /**
     * An empty CPF adds no message here; only a non-empty value is checked with validateCnpjCpf.
     */
    private void validarCPF(ValidacaoException ve) {
        if (!EloStringUtils.isEmpty(preCadastro.getCpf())) {
            if (!EloStringUtils.validateCnpjCpf(preCadastro.getCpf())) {
                ve.adicionarMensagem("CPF inválido!");
            }
        }
    }
	
	/**
	 * Every check appends to the same exception, and lancarException is called once after all of
	 * them, including the entity's check of this screen's mandatory fields, have added their
	 * messages.
	 */
	private void executarValidacoes() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		
		existePontoNome(ve);
		validarCPF(ve);
		validarDataChegada(ve);
		
		preCadastro.validarCamposObrigatorios(camposObrigatoriosCustomUtils.getCamposObrigatorios(), ve);
		ve.lancarException();
		
	}

	public List<SelectItem> getListEstadoCivil() {
		return listEstadoCivil;
	}

	public void setListEstadoCivil(List<SelectItem> listEstadoCivil) {
		this.listEstadoCivil = listEstadoCivil;
	}
	
	/**
	 * Lets the page ask whether a named field is mandatory on the current screen.
	 */
	public boolean campoObrigatorio(String campo) {
		return camposObrigatoriosCustomUtils.isCampoObrigatorio(campo);
	}
	
	/**
	 * Fills the residence state, city, neighborhood and street from the CEP. Cities are reloaded
	 * for the new state before the city is picked, and the list must contain the CEP's city id
	 * because get(0) is taken on the filtered result. cidadeRes is assigned directly, not through
	 * setCidadeRes, so this method does not change the entity's cidadeResidencia. A BaseException
	 * is only logged, and steps already done stay in effect.
	 */
	public void preencherLogradouroPorCep() {
		
		try { 
			EnderecoVo endereco = SpringContext.getBean(FacadeEndereco.class).carregarEnderecoPorCep(preCadastro.getCep());
			
			if (Objects.nonNull(endereco)) {
				preCadastro.setUfResidencia(endereco.getUnidadeFederacao());
				carregarCidades();
				cidadeRes = cidades.stream()
						.filter(c -> c.getId().equals(endereco.getIdCidade()))
						.collect(Collectors.toList())
						.get(0);
				
				carregarBairros();
				carregarLogradouros();
				
				preCadastro.setBairroResidencia(endereco.getIdBairro());
				preCadastro.setLogradouro(endereco.getIdLogradouro());
			}
		} catch (BaseException e) {
			logger.error("Erro ao buscar endereço por cep.", e);
		}
	}
	
	/**
	 * True only when a nationality is set and equals Brazil's id; with no record or no nationality
	 * it returns false.
	 */
	public boolean desabilitarDataChegada() {
		return Objects.nonNull(preCadastro) && Objects.nonNull(preCadastro.getPaisNacionalidade()) &&
				preCadastro.getPaisNacionalidade().equals(paisBrasil.getId());
	}
	
	/**
	 * Mirrors desabilitarDataChegada: a nationality other than Brazil with no arrival date adds
	 * the message, while a null nationality or Brazil adds nothing.
	 */
	private void validarDataChegada(ValidacaoException ve) {
		 if (Objects.nonNull(preCadastro.getPaisNacionalidade()) &&
				 !preCadastro.getPaisNacionalidade().equals(paisBrasil.getId()) &&
				 Objects.isNull(preCadastro.getDataChegada())) {
			 
			 ve.adicionarMensagem("Informar a data de chegada!");
		 }
	}
	
    public List<RhParametroRecadastroEntity> getParametros() {
		return parametros;
	}

	public List<DeficienteEnum> getListTipoDeficiencia() {
		return listTipoDeficiencia;
	}

	public List<BancoEntity> getListBancos() {
		return listBancos;
	}

	public List<AgenciaEntity> getListAgencias() {
		return listAgencias;
	}

	public List<TipoContaBancariaEnum> getListTipoContas() {
		return listTipoContas;
	}

	/**
	 * The query only needs the bank code, so a new BancoEntity carrying just that code is built;
	 * with no bank chosen the previous branch list is kept.
	 */
	public void carregarAgencias() throws BaseException {
		if (Objects.nonNull(preCadastro.getBanco())) {
			BancoEntity banco = new BancoEntity();
			banco.setBanco(preCadastro.getBanco());
			listAgencias = SpringContext.getBean(FacadeContaBancaria.class).carregarAgencias(banco, "");
		}
	}
	
	/**
	 * Looks up the help text for the named field in the current screen's configuration.
	 */
	public String carregarTextoTooltip(String nomeCampo) {
		return camposObrigatoriosCustomUtils.getTextoExplicativoCampos().get(nomeCampo);
	}
	
	/**
	 * For example, the ESTAGIARIO type code returns TELA_ESTAGIARIO; any other value, including
	 * null, returns TELA_PENSIONISTA.
	 */
	public String getTelaPorTipo(String tipoPreCadastro) {
		if (TipoPreCadastroEnum.ESTAGIARIO.getTipo().equals(tipoPreCadastro))
			return TELA_ESTAGIARIO; 
		else
			return TELA_PENSIONISTA;
	}
	
	/**
	 * Ignores events with no file or no content. Otherwise it wraps the uploaded bytes, file name
	 * and current time in an EloArquivoEntity, links the content back to its file, and appends it
	 * as a new attachment on the entity's list.
	 */
	public void handleFileUpload(FileUploadEvent event) {

        if (event.getFile() != null && event.getFile().getContent() != null) {
              
               EloArquivoEntity eloArquivo = new EloArquivoEntity();

               eloArquivo.setNome(event.getFile().getFileName());
               eloArquivo.setDataCriacao(new Date());

               eloArquivo.getContent()
               .withArquivo(eloArquivo)
               .withBinary(event.getFile().getContent());

               RhPreCadastroAnexoEntity anexo = new RhPreCadastroAnexoEntity();
               anexo.setEloArquivo(eloArquivo);
               preCadastro.getAnexos().add(anexo);
        }
    }
	
	/**
	 * Removal relies on the attachment's equals to find the entry in the list.
	 */
	public void removerAnexo(RhPreCadastroAnexoEntity anexo) {
	 	if (preCadastro.getAnexos().contains(anexo)) {
	 		preCadastro.getAnexos().remove(anexo);
	 	}
	}
	
	/**
	 * For example, branch code 123 named Centro gives "123 - Centro".
	 */
	public String getNomeAgencia(AgenciaEntity agencia) {
		return agencia.getId().getAgencia() + " - " + agencia.getNomeAgencia(); 
	}
	
	public PaisEntity getPaisBrasil() {
		return paisBrasil;
	}
	
	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public CamposObrigatoriosCustomUtils getCamposObrigatoriosCustomUtils() {
		return camposObrigatoriosCustomUtils;
	}

	public String getTipoPreCadastro() {
		return tipoPreCadastro;
	}

	public void setParametros(List<RhParametroRecadastroEntity> parametros) {
		this.parametros = parametros;
	}

	public void setListTipoDeficiencia(List<DeficienteEnum> listTipoDeficiencia) {
		this.listTipoDeficiencia = listTipoDeficiencia;
	}

	public void setListBancos(List<BancoEntity> listBancos) {
		this.listBancos = listBancos;
	}

	public void setListAgencias(List<AgenciaEntity> listAgencias) {
		this.listAgencias = listAgencias;
	}

	public void setListTipoContas(List<TipoContaBancariaEnum> listTipoContas) {
		this.listTipoContas = listTipoContas;
	}

	public void setPaisBrasil(PaisEntity paisBrasil) {
		this.paisBrasil = paisBrasil;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public void setCamposObrigatoriosCustomUtils(CamposObrigatoriosCustomUtils camposObrigatoriosCustomUtils) {
		this.camposObrigatoriosCustomUtils = camposObrigatoriosCustomUtils;
	}

	public void setTipoPreCadastro(String tipoPreCadastro) {
		this.tipoPreCadastro = tipoPreCadastro;
	}

}
