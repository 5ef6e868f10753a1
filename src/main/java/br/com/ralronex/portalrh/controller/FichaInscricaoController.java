/*
 * Backs a page where the logged-in member views and edits their own registration form (ficha).
 * iniciar loads the saved ficha, or builds a new one from the employee's contract data, then fills
 * its comarca history and the address option lists. The comarcas list is the single working copy:
 * it comes from the ficha or the facade, is edited by adicionarComarca, removerComarca and
 * atualizarComarcas, and salvar writes it back into the ficha. Address selects cascade from UF to
 * cidade to bairro and logradouro, and each list is loaded from the value already set on the
 * ficha. Being flow-scoped and Serializable, this state is kept across the requests of one flow.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEndereco;
import br.com.ralronex.portalrh.facade.FacadeRhEditaisEstagiarios;
import br.com.ralronex.portalrh.facade.FacadeRhFichaInscricaoMembro;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class FichaInscricaoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	/**
	 * The form being edited; it is null until iniciar runs, and stays null only if loading it
	 * failed.
	 */
	private RhFichaInscricaoMembroEntity ficha;
	private RhFuncionarioWebEntity funcionarioLogado;
	private PaisEntity paisBrasil;
	private RhFichaInscricaoMembroComarcaEntity comarca;
	/**
	 * Working list of comarca entries shown on the page and saved with the ficha; it is kept
	 * sorted by dataInicio, newest first, except that atualizarComarcas appends without sorting.
	 */
	private List<RhFichaInscricaoMembroComarcaEntity> comarcas = Lists.newArrayList();
	private List<CidadeEntity> cidades = Lists.newArrayList();
	private List<BairroEntity> bairros = Lists.newArrayList();
	private List<LogradouroEntity> logradouros = Lists.newArrayList();
	private List<UnidadeFederacaoEntity> estados = Lists.newArrayList();
	private List<RhComarca> listComarcas = Lists.newArrayList();
	private List<RhLotacaoEntity> listPromotorias = Lists.newArrayList();
	/**
	 * codigoComarca, promotoria, tipo, dataInicio and dataFim hold the add-comarca dialog input
	 * that adicionarComarca reads and limparCampos resets; codigoComarca also picks which
	 * promotorias carregarPromotoriasComarca loads.
	 */
	private Long codigoComarca;
	private String promotoria;
	private Date dataInicio;
	private Date dataFim;
	private String tipo;
	private String dataHoraAtualizacao;

	/**
	 * Order matters here: paisBrasil and funcionarioLogado must be set before criarFichaInscricao,
	 * which reads both, and the ficha must exist before carregarComarcas reads its comarcas. A
	 * BaseException from the later loads is only logged, and any list not yet loaded stays empty.
	 */
	public void iniciar() {
		try {
			this.paisBrasil = UtilsController.getPaisBrasil();
			this.funcionarioLogado = ((RhFuncionarioWebEntity) this.authenticationProviderAise.getUsuarioLogado());

			this.comarca = new RhFichaInscricaoMembroComarcaEntity();

			this.criarFichaInscricao(this.funcionarioLogado.getRhFuncionario().getId().getMatricula());

			// ficha is still null only when the facade call threw; every step below reads it, so
			// the method stops here.
			if (Objects.isNull(this.ficha)) {
				return;
			}

			this.carregarComarcas(this.funcionarioLogado.getContrato().getEntidade().getId(),
					this.funcionarioLogado.getRhFuncionario().getId().getMatricula());

			this.carregarUF();
			
			// Cities, bairros and logradouros are loaded only when a saved UF exists; otherwise
			// those lists start empty until the user picks one.
			if(Objects.nonNull(this.ficha.getUf())) {
				this.carregarCidades();
				this.carregarBairrosLogradouros();
			}
			
			// Full comarca list for the add dialog; adicionarComarca looks entries up in it by
			// codigoComarca.
			this.listComarcas = SpringContext.getBean(FacadeRhEditaisEstagiarios.class).carregarComarcas();
		} catch (BaseException e) {
			logger.error(e);
		}

	}

	/**
	 * A saved ficha that has no country gets Brazil. When nothing is saved, a new unsaved ficha is
	 * built from the logged-in employee's entidade, funcionario and admission date. On a facade
	 * error a message is shown and ficha keeps its earlier value.
	 */
	private void criarFichaInscricao(Long matricula) {
		try {
			this.ficha = SpringContext.getBean(FacadeRhFichaInscricaoMembro.class).carregarFichaIncricaoMembro(matricula);
			
			if(Objects.nonNull(this.ficha) && Objects.isNull(this.ficha.getPais())) {
				this.ficha.setPais(paisBrasil);
			}

			if (Objects.isNull(this.ficha)) {
				this.ficha = new RhFichaInscricaoMembroEntity();
				this.ficha.setEntidade(this.funcionarioLogado.getContrato().getEntidade());
				this.ficha.setFuncionario(this.funcionarioLogado.getRhFuncionario());
				this.ficha.setIngressoCarreira(this.funcionarioLogado.getRhFuncionario().getDataAdmissao());
				this.ficha.setPais(paisBrasil);
			}

		} catch (BaseException e) {
			ShowMessage.mostrarErro("msg", "Erro ao carregar a ficha.");
			logger.error(e);
		}
	}

	/**
	 * Entries already on the ficha are used as they are. Otherwise every entry comes from the
	 * facade with 0 as the movimentação threshold, the same call atualizarComarcas makes with a
	 * higher one, and only then are the two posse dates derived from them. In both cases the list
	 * ends sorted by dataInicio, newest first, so every entry needs a non-null dataInicio.
	 */
	private void carregarComarcas(Long entidade, Long matricula) {
		try {
			
			if(Objects.nonNull(this.ficha.getComarcas())) {
				this.comarcas = this.ficha.getComarcas();
			}else {
				this.comarcas = SpringContext.getBean(FacadeRhFichaInscricaoMembro.class)
						.carregarFichaInscricaoComarcas(this.funcionarioLogado.getRhFuncionario(), 0L);
				
				this.ficha.setPosseAtualEntrancia(buscarDataPosseEntrancia());
				this.ficha.setPosseAtualComarca(buscarDataPosseComarca());
			}
			
			this.comarcas.sort(Comparator.comparing(RhFichaInscricaoMembroComarcaEntity::getDataInicio).reversed());
		}catch(BaseException e) {
			this.logger.error("Erro ao listar comarcas", e);
		}

	}
	
	/**
	 * Maps the tipo code for display: only "D" gives Designação, and any other non-null value
	 * gives Titularização; tipo must not be null.
	 */
	public String descricaoTipo(String tipo) {
		if(tipo.equals("D")) {
			return "Designação";
		}else {
			return "Titularização";
		}
	}
	
	/**
	 * Changes only the working list; the removal reaches the ficha when salvar sets this list on
	 * it.
	 */
	public void removerComarca(RhFichaInscricaoMembroComarcaEntity comarca) {
		if(this.comarcas.contains(comarca)) {
			this.comarcas.remove(comarca);
		}
	}

	/**
	 * Returns the earliest dataInicio among titularizações ("T") in a comarca whose entrância
	 * equals that of the user's current lotação comarca. For example, with two matching entries
	 * the earlier one wins. If no entry matches, it returns null.
	 */
	private Date buscarDataPosseEntrancia() {
		return this.comarcas.stream()
				.filter(m -> m.getTipo().equals("T") && m.getComarca().getEntrancia().equals(this.funcionarioLogado.getRhFuncionario().getLotacao().getComarca().getEntrancia()))
				.sorted(Comparator.comparing(RhFichaInscricaoMembroComarcaEntity::getDataInicio)).findFirst()
				.map(RhFichaInscricaoMembroComarcaEntity::getDataInicio).orElse(null);
	}
	
	/**
	 * Follows the same rule as buscarDataPosseEntrancia, but compares the comarca itself, by
	 * equals, with the comarca of the current lotação. It returns the earliest dataInicio among
	 * matching "T" entries, or null.
	 */
	private Date buscarDataPosseComarca() {
		return this.comarcas.stream()
				.filter(m -> m.getTipo().equals("T") && m.getComarca().equals(this.funcionarioLogado.getRhFuncionario().getLotacao().getComarca()))
				.sorted(Comparator.comparing(RhFichaInscricaoMembroComarcaEntity::getDataInicio)).findFirst()
				.map(RhFichaInscricaoMembroComarcaEntity::getDataInicio).orElse(null);
	}

	/**
	 * Loads the UFs of paisBrasil, so paisBrasil must be set first; on error it shows a message
	 * and keeps the previous list.
	 */
	public void carregarUF() {
		try {
			this.estados = SpringContext.getBean(FacadeEndereco.class).carregarEstadosPorPais(this.paisBrasil.getId());	
		} catch (BaseException e) {
			ShowMessage.addErrorMessage("msg", "Erro ao carregar os estados.");
		}
	}

	/**
	 * Reloads the cities of the ficha's UF; with no UF the old list is kept. Errors go to the
	 * caller.
	 */
	public void carregarCidades() throws BaseException {
		if (Objects.nonNull(this.ficha.getUf())) {
			this.cidades = SpringContext.getBean(FacadeEndereco.class).carregarCidades(this.ficha.getUf().getId().getUnidadeFederacao(), "");
		}
	}

	/**
	 * Uses the cidade already set on the ficha; with none, the previous bairros stay.
	 */
	public void carregarBairros() throws BaseException {
		if (Objects.nonNull(this.ficha.getCidade())) {
			this.bairros = SpringContext.getBean(FacadeEndereco.class).carregarBairros(this.ficha.getCidade(), "");
		}
	}

	/**
	 * Looks logradouros up by the id of the ficha's cidade; with no cidade, the previous list
	 * stays.
	 */
	public void carregarLogradouros() throws BaseException {
		if (Objects.nonNull(this.ficha.getCidade())) {
			this.logradouros = SpringContext.getBean(FacadeEndereco.class).carregarLogradouros(this.ficha.getCidade().getId(), "");
		}
	}
	
	/**
	 * Both lists depend only on the chosen cidade, so they are refreshed together whenever it
	 * changes.
	 */
	public void carregarBairrosLogradouros() throws BaseException {
		carregarBairros();
		carregarLogradouros();
	}

	/**
	 * Entries added in this flow have no fichaInscricao yet, so each one is linked to this ficha
	 * before the list is set on it and passed to the facade. Entries already linked keep their
	 * ficha. Success and error messages both go to msgSucesso.
	 */
	public void salvar() {
		try {
			this.comarcas.forEach(c -> {
				if (Objects.isNull(c.getFichaInscricao())) {
					c.setFichaInscricao(this.ficha);
				}
			});

			this.ficha.setComarcas(comarcas);

			SpringContext.getBean(FacadeRhFichaInscricaoMembro.class).salvarFicha(this.ficha);

			ShowMessage.addInfoMessage("msgSucesso", "Ficha salva com sucesso!");
		} catch (BaseException e) {
			this.logger.error("Erro ao salvar ficha", e);
			ShowMessage.mostrarErro("msgSucesso", "Erro ao salvar a ficha.");
		}
	}

	/**
	 * Copies the person's registered address onto the ficha. UF is set before carregarCidades, and
	 * cidade before carregarBairrosLogradouros, because those loaders read the ficha, so each
	 * select has its options before its value is set. If no address is found the ficha is left
	 * unchanged; the finally block hides the status dialog on every outcome.
	 */
	public void atualizarEndereco() {
		try {
			EnderecoPessoaEntity endereco = SpringContext.getBean(FacadeEndereco.class)
					.carregarEnderecoPessoa(this.funcionarioLogado.getContrato().getRhPessoa().getId().getPessoa());

			if (Objects.nonNull(endereco)) {
				this.ficha.setCep(endereco.getCep().toString());
				this.ficha.setUf(endereco.getBairro().getId().getCidade().getUnidadeFederacao());
				this.carregarCidades();
				this.ficha.setCidade(endereco.getBairro().getId().getCidade());
				this.carregarBairrosLogradouros();
				this.ficha.setBairro(endereco.getBairro());
				this.ficha.setLogradouro(endereco.getLogradouroEndereco());
				this.ficha.setNumero(endereco.getNumero());
				this.ficha.setComplemento(endereco.getComplemento());
			}
		} catch (BaseException e) {
			ShowMessage.mostrarErro("msg", "Erro ao atualizar endereço");
			this.logger.error("Erro ao atualizar endereço", e);
		} finally {
			PrimeFaces.current().executeScript("PF('statusDialog').hide()");
		}
	}
	
	/**
	 * Loads the lotações of the chosen comarca as promotoria options; with no comarca chosen, the
	 * previous options stay.
	 */
	public void carregarPromotoriasComarca() {
		try {
			if(Objects.nonNull(codigoComarca)) {
				this.listPromotorias = SpringContext.getBean(FacadeRhLotacao.class).carregarLotacoesPorComarca(codigoComarca);	
			}
			
		}catch(BaseException e) {
			ShowMessage.mostrarErro("msg", "Erro ao carregar promotorias");
			this.logger.error("Erro carregar promotorias", e);
		}
	}
	
	/**
	 * Fetches entries newer than the loaded ones and appends them. Example: loaded movimentações 5
	 * and 9 plus one null give a threshold of 9; with no non-null value the threshold is 0, as in
	 * the first load. Appended entries are not re-sorted, errors are only logged, and the status
	 * dialog is hidden in every case.
	 */
	public void atualizarComarcas() {

		Comparator<RhFichaInscricaoMembroComarcaEntity> comparator = Comparator.<RhFichaInscricaoMembroComarcaEntity, Long>comparing(RhFichaInscricaoMembroComarcaEntity::getMovimentacao);
		List<RhFichaInscricaoMembroComarcaEntity> comarcasNovas = Lists.newArrayList();
		
		// busca apenas as movimentações posteriores à maior já carregada
		Long maiorMovimentacao = this.comarcas.stream()
				.filter(m -> Objects.nonNull(m.getMovimentacao()))
				.max(comparator)
				.map(RhFichaInscricaoMembroComarcaEntity::getMovimentacao)
				.orElse(0L);
		
		try {
			comarcasNovas = SpringContext.getBean(FacadeRhFichaInscricaoMembro.class)
					.carregarFichaInscricaoComarcas(this.funcionarioLogado.getRhFuncionario(), maiorMovimentacao);
			
			if(!EloListUtils.safeIsEmpty(comarcasNovas)) {
				this.comarcas.addAll(comarcasNovas);
			}
		}catch(BaseException e) {
			this.logger.error("Erro ao atualizar as comarcas", e);
		}finally {
			PrimeFaces.current().executeScript("PF('statusDialog').hide()");
		}
		
	}
	
	public void adicionarComarca() {
		RhFichaInscricaoMembroComarcaEntity novaComarca = new RhFichaInscricaoMembroComarcaEntity();
		novaComarca.setEntidade(this.ficha.getEntidade().getId());
		// codigoComarca must match an entry of listComarcas, and promotoria an entry of
		// listPromotorias; otherwise Optional.get throws NoSuchElementException and nothing is
		// added.
		novaComarca.setComarca(this.listComarcas.stream().filter(p -> p.getCodigoComarca().equals(codigoComarca)).findFirst().get());
		novaComarca.setPromotoria(this.listPromotorias.stream().filter(p -> p.getId().getLotacao().equals(this.promotoria)).findFirst().get());
		novaComarca.setTipo(this.tipo);
		novaComarca.setDataInicio(this.dataInicio);
		novaComarca.setDataFim(this.dataFim);		
		this.comarcas.add(novaComarca);
		this.limparCampos();
		PrimeFaces.current().executeScript("PF('comarcaDialog').hide()");
		// Keeps the list newest-first after the insert, so the new entry needs a dataInicio.
		this.comarcas.sort(Comparator.comparing(RhFichaInscricaoMembroComarcaEntity::getDataInicio).reversed());
	}
	
	/**
	 * Clears the dialog input after an add so the next dialog opens empty; the promotoria options
	 * in listPromotorias are kept.
	 */
	private void limparCampos() {
		this.codigoComarca = null;
		this.promotoria = null;
		this.tipo = null;
		this.dataInicio = null;
		this.dataFim = null;
	}
	
	/**
	 * Returns null for null; otherwise it gives the date as day/month/year with 24-hour time, so a
	 * quarter past two in the afternoon prints as 14:15:00 after the date. A new SimpleDateFormat
	 * is made on each call because that class is not thread-safe.
	 */
	public String formatarDataHora(Date dataHora) {
	    if(dataHora == null) {
	        return null;
	    }

	    SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	    return fmt.format(dataHora);
	}

	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public RhFichaInscricaoMembroEntity getFicha() {
		return ficha;
	}

	public RhFuncionarioWebEntity getFuncionarioLogado() {
		return funcionarioLogado;
	}

	public PaisEntity getPaisBrasil() {
		return paisBrasil;
	}

	public RhFichaInscricaoMembroComarcaEntity getComarca() {
		return comarca;
	}

	/**
	 * Returns the live working list, not a copy, so changes made through it change what salvar
	 * saves.
	 */
	public List<RhFichaInscricaoMembroComarcaEntity> getComarcas() {
		return comarcas;
	}

	public List<CidadeEntity> getCidades() {
		return cidades;
	}

	public List<BairroEntity> getBairros() {
		return bairros;
	}

	public List<LogradouroEntity> getLogradouros() {
		return logradouros;
	}

	public List<UnidadeFederacaoEntity> getEstados() {
		return estados;
	}

	public List<RhComarca> getListComarcas() {
		return listComarcas;
	}

	public List<RhLotacaoEntity> getListPromotorias() {
		return listPromotorias;
	}

	public Long getCodigoComarca() {
		return codigoComarca;
	}

	public String getPromotoria() {
		return promotoria;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public String getTipo() {
		return tipo;
	}

	public String getDataHoraAtualizacao() {
		return dataHoraAtualizacao;
	}

	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setFicha(RhFichaInscricaoMembroEntity ficha) {
		this.ficha = ficha;
	}

	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;
	}

	public void setPaisBrasil(PaisEntity paisBrasil) {
		this.paisBrasil = paisBrasil;
	}

	public void setComarca(RhFichaInscricaoMembroComarcaEntity comarca) {
		this.comarca = comarca;
	}

	public void setComarcas(List<RhFichaInscricaoMembroComarcaEntity> comarcas) {
		this.comarcas = comarcas;
	}

	public void setCidades(List<CidadeEntity> cidades) {
		this.cidades = cidades;
	}

	public void setBairros(List<BairroEntity> bairros) {
		this.bairros = bairros;
	}

	public void setLogradouros(List<LogradouroEntity> logradouros) {
		this.logradouros = logradouros;
	}

	public void setEstados(List<UnidadeFederacaoEntity> estados) {
		this.estados = estados;
	}

	public void setListComarcas(List<RhComarca> listComarcas) {
		this.listComarcas = listComarcas;
	}

	public void setListPromotorias(List<RhLotacaoEntity> listPromotorias) {
		this.listPromotorias = listPromotorias;
	}

	public void setCodigoComarca(Long codigoComarca) {
		this.codigoComarca = codigoComarca;
	}

	public void setPromotoria(String promotoria) {
		this.promotoria = promotoria;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setDataHoraAtualizacao(String dataHoraAtualizacao) {
		this.dataHoraAtualizacao = dataHoraAtualizacao;
	}
}
