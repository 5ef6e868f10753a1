/*
 * Handles an employee's re-registration. It loads either the last saved record or a fresh one
 * built from the person's AISE data, then saves it or sends it. Sending stamps the send date and
 * may open a request. Both saving and sending rebuild the .jasper statement from the record's
 * current state and store the bytes on the entity before persisting, so the stored report matches
 * the saved data. The request type code and report title come from portal-RH parameters of the
 * entity, and failures reading them are logged rather than thrown.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RecadastroEnvioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RecadastroVO;
import br.com.ralronex.portalrh.filter.RecadastroFilter;
import br.com.ralronex.portalrh.repository.RepositoryParametroRecadastro;
import br.com.ralronex.portalrh.repository.RepositoryRecadastro;
import br.com.ralronex.portalrh.repository.RepositoryRhDependente;
import br.com.ralronex.portalrh.service.SrvParametroPortalRh;
import br.com.ralronex.portalrh.service.SrvRecadastro;
import br.com.ralronex.portalrh.service.SrvRequisicoes;
import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;
import br.com.ralronex.tributacao.repository.RepositoryPais;
import br.com.ralronex.tributacao.repository.RepositoryPessoaDocumento;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.tributacao.service.SrvRelatorios;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvRecadastro")
public class SrvRecadastroImpl extends EloLogger implements SrvRecadastro {

	@Resource
	private RepositoryRecadastro repositoryRecadastro;

	@Resource
	private SrvRequisicoes srvRequisicoes;

	@Resource
	private RepositoryPessoa repositoryPessoa;

	@Resource
	private RepositoryRhDependente repositoryRhDependente;

	@Resource
	private SrvRelatorios srvRelatorios;

	@Resource
	private RepositoryEntidadeAise repositoryEntidadeAise;

	@Resource
	private RepositoryPais repositoryPais;

	@Resource
	private RepositoryParametroRecadastro repositoryParametroRecadastro;
	
	@Resource 
	private RepositoryPessoaDocumento repositoryPessoaDocumento;
	
	@Resource
	private SrvParametroPortalRh srvParametroPortalRh;

	@Override
	public RecadastroEntity salvar(RecadastroEntity recadastro) throws ValidacaoException {
		// Validation runs first, so an invalid record throws before a file id is drawn from the
		// sequence or the report is built. The report then reads recadastro.getId() as it stands
		// before saveOrUpdate.
		recadastro.validar();
		atribuirId(recadastro);

		recadastro.setRelatorio(gerarDemonstrativoRecadastro(recadastro));

		return repositoryRecadastro.saveOrUpdate(recadastro);
	}
	
	/**
	 * A file id is drawn from the sequence only for a new image file: the image and its file are
	 * present and the file has no id yet. An existing id is kept, so saving again does not use
	 * another sequence value.
	 */
	private void atribuirId(RecadastroEntity recadastro) {
		if(Objects.nonNull(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getImagem()) && Objects.nonNull(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getImagem().getArquivo()) && Objects.isNull(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getImagem().getArquivo().getId())) {
			recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getImagem().getArquivo().setId(repositoryRecadastro.getSequenceEloArquivo());
		}
	}

	@Override
	public RecadastroEntity carregarRecadastro(RecadastroFilter filtro) {
		// Returns the last saved record in two cases: when it has an open request and the entity
		// has a positive request code, or whenever the filter asks for the last saved one, which
		// may then be null. Otherwise a fresh record is built from AISE data, so a record whose
		// request is closed is not reloaded.
		RecadastroEntity recadastro = repositoryRecadastro.carregarUltimoRecadastro(filtro.getFuncionario());
		if ((recadastro != null
				&& recadastro.isRequiscaoRecadastroEmAberto()
				&& EloNumberUtils.isBiggerThanZero(getCodigoRequisicaoRecadastro(filtro.getFuncionario().getEntidade())))
				|| filtro.getUltimoSalvo()) {
			return recadastro;
		}
		return carregarDadosAise(filtro);
	}
	
	private RecadastroEntity carregarDadosAise(RecadastroFilter filtro) {
		// The person is found through the composite id of the employee's rhPessoa. Its data are
		// copied into the re-registration person before dependents are attached.
		PessoaEntity pessoa = repositoryPessoa
				.loadByUniqueKey(filtro.getFuncionario().getRhPessoa().getId().getPessoa().getId());

		RecadastroEntity recadastro = new RecadastroEntity();
		recadastro.getRecadastroRhPessoa().setPessoa(pessoa);
		recadastro.getRecadastroRhPessoa().atribuirDadosPessoaAiseParaRecadastroPessoa();
		recadastro.getRecadastroRhPessoa().atribuirDependentes(
				repositoryRhDependente.carregarDependentes(filtro.getFuncionario(), Boolean.FALSE));

		return recadastro;
	}

	@Override
	public RecadastroEntity enviarRecadastro(RecadastroEntity recadastro, RhFuncionarioEntity funcionario) throws ValidacaoException {
		// Each send creates a new envio with the current time, replacing any previous one on the
		// record. Unlike salvar, validar is not called here.
		recadastro.setRecadastroEnvio(new RecadastroEnvioEntity());
		recadastro.getRecadastroEnvio().setDataEnvio(new Date());

		// The report is built before the request, so criarRequisicao passes the freshly generated
		// bytes as its last argument.
		recadastro.setRelatorio(gerarDemonstrativoRecadastro(recadastro));

		criarRequisicao(recadastro, funcionario);

		return repositoryRecadastro.saveOrUpdate(recadastro);
	}
	
	private void criarRequisicao(RecadastroEntity recadastro, RhFuncionarioEntity funcionario) throws ValidacaoException {
		Long tipoRequisicao = getCodigoRequisicaoRecadastro(funcionario.getEntidade());
		// With a null or non-positive code, setRequisicao is never called and no request is
		// created.
		if (EloNumberUtils.isBiggerThanZero(tipoRequisicao)) {
			recadastro.getRecadastroEnvio().setRequisicao(
					srvRequisicoes.criarRequisicao(new Date(), funcionario, new Date(), null, tipoRequisicao,
							"Solicitação de recadastramento", recadastro.getRelatorio()));
		}
	}
	
	private Long getCodigoRequisicaoRecadastro(EntidadeEntity entidade) {
		try {
			// Any failure is logged and turned into null. This covers a missing parameter, a null
			// value, or text that is not a number, such as "abc", which throws
			// NumberFormatException.
			String requisicao = srvParametroPortalRh.carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.COD_REQUISICAO_RECADASTRAMENTO.name()).getValor();
			return Long.parseLong(requisicao);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	@Override
	public byte[] gerarDemonstrativoRecadastro(RecadastroEntity recadastro) throws ValidacaoException {
		// The data set holds exactly one VO built from this record. Dependents print through the
		// subreport registered below under SUBREPORT_DEPENDENTES.
		DataSet dataSet = new DataSet(RecadastroVO.class);

		// dataImpressao is the time of generation, so every save or send prints a new timestamp.
		// The complemento and dependentes steps also receive repositoryPais.
		RecadastroVO.Builder recadastroBuilder = new RecadastroVO.Builder()
			.id(recadastro.getId())
			.cpf(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getCpfCnpj())
			.nome(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNome())
			.apelido(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getFantasia())
			.rgNumero(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getRg())
			.rgEmissor(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getRgEmissor())
			.rgUf(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getRgUf())
			.rgEmissao(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getRgDataEmissao())
			.nomePai(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNomePai())
			.nomeMae(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNomeMae())
			.imagem(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getImagem())
			.tituloEleitor(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getTituloEleitor())
			.registroProfissional(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getRegistroProfissional())
			.nacionalidade(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getNacionalidade())
			.complemento(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getComplemento(), repositoryPais)
			.ctps(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getCtps())
			.pis(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getPis())
			.inss(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getInss())
			.cnh(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getCnh())
			.ric(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getRic())
			.reservista(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getReservista())
			.endereco(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getEndereco())
			.contato(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getContato())
			.banco(recadastro.getRecadastroRhPessoa().getRecadastroPessoa().getBanco())
			.dependentes(recadastro.getRecadastroRhPessoa().getDependentes(), repositoryPais)
			.outrasObservacoes(recadastro.getOutrasObservacoes())
			.dataImpressao(new Date());

		dataSet.add(recadastroBuilder.build());

		List<SubReportVo> subReports = Lists.newArrayList();
		SubReportVo subReportDependentes = new SubReportVo("SUBREPORT_DEPENDENTES", "RecadastramentoFuncionarioDependente.jasper", null, null);
		subReports.add(subReportDependentes);

		byte[] demonstrativo = srvRelatorios.imprimeRelatorio("RecadastramentoFuncionario.jasper", dataSet, subReports , getParametrosDemonstrativoRecadastro());
		// A null result from the report service is signalled as ValidacaoException. That aborts
		// salvar and enviarRecadastro before saveOrUpdate runs.
		if (Objects.isNull(demonstrativo)) {
			throw new ValidacaoException("Ocorreu uma falha ao gerar o demonstrativo do recadastro. Por favor contate o suporte técnico.");
		}
		
		return demonstrativo;
	}
	
	/**
	 * Returns null when the repository throws BaseException, and the parameter methods below
	 * accept that null.
	 */
	public EntidadeAiseEntity getEntidadePrincipal() {
		EntidadeAiseEntity entidadeAise = null;
		try {
			entidadeAise = (EntidadeAiseEntity) repositoryEntidadeAise.findEntidadePrincipal();
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
		}
		return entidadeAise;
	}
	
	/**
	 * BRASAO and NOMEENTIDADE are always put: when no main entity is found they hold a null stream
	 * and an empty name. TITULO is added only when the entity exists and the parameter loads
	 * without ParametroException.
	 */
	public Map<String, Parameter> getParametrosDemonstrativoRecadastro() {
		Map<String, Parameter> parametros = Maps.newHashMap();

		EntidadeAiseEntity entidadeAise = getEntidadePrincipal();
		parametros.put("BRASAO", new Parameter(getBrasao(entidadeAise)));
		parametros.put("NOMEENTIDADE", new Parameter(getNomeEntidade(entidadeAise)));
		if (Objects.nonNull(entidadeAise)) {
			try {
				parametros.put("TITULO", new Parameter(srvParametroPortalRh.carregarParametroPortalRh(entidadeAise.getId(), ParametroPortalRHEnum.TITULO_RELATORIO_RECADASTRAMENTO.name()).getValor()));
			} catch (ParametroException e) {
				logger.error(e.getMessage(), e);
			}
		}
		return parametros;
	}
	
	public InputStream getBrasao(EntidadeAiseEntity entidadeAise) {
		if(Objects.nonNull(entidadeAise) && Objects.nonNull(entidadeAise.getBrasao())) {
			// Each call returns a new stream over the entity's stored bytes, starting at the first
			// byte.
			return new ByteArrayInputStream(entidadeAise.getBrasao());
		}
		return null;
	}
	
	public String getNomeEntidade(EntidadeAiseEntity entidadeAise){
		if (Objects.nonNull(entidadeAise)) {
			return entidadeAise.getNome();
		}
		return "";
	}

	@Override
	public List<RhParametroRecadastroEntity> carregarParametrosRecadastro(EntidadeAiseEntity entidade, String tela) {
		// An empty screen name returns every parameter of the entity; otherwise only that screen's
		// parameters are returned.
		if(EloStringUtils.isEmpty(tela)) {
			return repositoryParametroRecadastro.findAllByEntidade(entidade);	
		} 
		return repositoryParametroRecadastro.findByTela(entidade, tela);
	}
}
