package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Trâmite de uma requisição do portal (tabela rhrequisicaoportalrhtramite): quem tramitou, quando,
 * a descrição, a situação (sigla de SituacaoRequisicaoEnum) e os arquivos anexados.
 */
@Entity(name = "RhRequisicaoTramite")
@Table(name = "rhrequisicaoportalrhtramite")
public class RhRequisicaoTramiteEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhRequisicaoTramitePK id;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "datacadastro")
	private Date dataCadastro;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	@Column(length = 4000)
	private String descricao;

	@Column(length = 1)
	private String situacao;

	/**
	 * Gravados e removidos com o trâmite.
	 */
	@OneToMany(mappedBy = "tramite", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	private List<RhRequisicaoArquivoEntity> arquivos = new ArrayList<>();

	/**
	 * Texto do passo do fluxo do tipo que este trâmite respondeu; só para a tela.
	 */
	@Transient
	private String descricaoSituacaoFluxo;

	public RhRequisicaoTramiteEntity() {
	}

	/**
	 * Trâmite novo da requisição: a chave leva a da requisição, a sequência é posta depois.
	 */
	public RhRequisicaoTramiteEntity(RhRequisicaoEntity requisicao) {
		this.id = new RhRequisicaoTramitePK();
		this.id.setRhRequisicaoPk(requisicao.getId());
	}

	public RhRequisicaoTramitePK getId() {
		return id;
	}

	public void setId(RhRequisicaoTramitePK id) {
		this.id = id;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	public List<RhRequisicaoArquivoEntity> getArquivos() {
		return arquivos;
	}

	public void setArquivos(List<RhRequisicaoArquivoEntity> arquivos) {
		this.arquivos = arquivos;
	}

	/**
	 * Descrição da situação ("Deferido"...), ou "" para uma sigla desconhecida.
	 */
	public String getDescricaoSituacao() {
		return SituacaoRequisicaoEnum.fromSigla(situacao);
	}

	public String getDescricaoSituacaoFluxo() {
		return descricaoSituacaoFluxo;
	}

	public void setDescricaoSituacaoFluxo(String descricaoSituacaoFluxo) {
		this.descricaoSituacaoFluxo = descricaoSituacaoFluxo;
	}

	public boolean existeArquivos() {
		return arquivos != null && !arquivos.isEmpty();
	}

	public boolean isSituacaoAutorizado() {
		return SituacaoRequisicaoEnum.AUTORIZADO.getSigla().equalsIgnoreCase(situacao);
	}

	public boolean isSituacaoIndeferido() {
		return SituacaoRequisicaoEnum.INDEFERIDO.getSigla().equalsIgnoreCase(situacao);
	}

	/**
	 * Anexa um arquivo novo a este trâmite para cada conteúdo informado; null não anexa nada.
	 */
	public void adicionarArquivosTramite(List<byte[]> conteudos) {
		if (conteudos == null) {
			return;
		}
		if (this.arquivos == null) {
			this.arquivos = new ArrayList<>();
		}
		for (byte[] conteudo : conteudos) {
			RhRequisicaoArquivoEntity arquivo = new RhRequisicaoArquivoEntity();
			arquivo.setTramite(this);
			arquivo.setEloArquivo(EloArquivoEntity.of(conteudo));
			this.arquivos.add(arquivo);
		}
	}

	/**
	 * Conteúdo dos arquivos deste trâmite, na ordem dos anexos (vazio quando não há arquivos).
	 */
	public List<byte[]> getByteArquivos() {
		List<byte[]> conteudos = new ArrayList<>();
		if (this.arquivos != null) {
			for (RhRequisicaoArquivoEntity arquivo : this.arquivos) {
				conteudos.add(arquivo.getEloArquivo().getContent().getBinary());
			}
		}
		return conteudos;
	}
}
