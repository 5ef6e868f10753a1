/*
 * Lets a registered applicant follow their public contests. iniciar reads the applicant stored in
 * the session under "usuario" and loads their contests by CPF, so it must run before the other
 * actions. detalheConcursoInscrito loads the chosen registration, fills the list of notices that
 * have files, newest first, and returns the navigation outcome for the detail page. From that page
 * the notices can be downloaded and the situation text is resolved. The state lives for the flow
 * scope.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.folha.enumerator.SituacaoConcursoEnum;
import br.com.ralronex.folha.enumerator.SituacaoPagamentoConcursoInscritoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeConcurso;
import br.com.ralronex.portalrh.facade.FacadeConcursoInterno;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class editalAcompanhamentoController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1324960007723506509L;

    /**
     * Contest registrations of the session applicant, filled by iniciar.
     */
    private List<ConcursoInscritoVO> listaConcurso = Lists.newArrayList();

    /**
     * Registration picked in detalheConcursoInscrito; its contest key drives which notices are
     * loaded.
     */
    private RhConcursoInscritosEntity inscritoconcurso;

    /**
     * Notices shown on the detail page; cleared and then replaced each time a registration is
     * opened.
     */
    private List<ConcursoEditalVO> listaArquivosConcursoInscrito = new ArrayList<>();

    private RhPreCadastroInscritoConcursoEntity usuario;

    public void iniciar() {
        // Expects the session attribute to be a pre-registered applicant; the CPF used in the
        // query comes from it.
        this.usuario = (RhPreCadastroInscritoConcursoEntity) FacesUtil.getSession("usuario");
        try {
            listaConcurso = SpringContext.getBean(FacadeConcurso.class).buscaConcursoInscrito(this.usuario.getCpf());
        } catch (BaseException e) {
            logger.error("Erro carregar os concurso do inscrito", e);
        }
    }

    /**
     * An error while loading the registration propagates to the caller; errors while loading the
     * notices are shown as a page message and navigation still happens.
     */
    public String detalheConcursoInscrito(ConcursoInscritoVO concursoInscrito) throws BaseException {
        inscritoconcurso = SpringContext.getBean(FacadeConcurso.class).buscaConcursobyConcursoInscrito(concursoInscrito);

        carregarListaArquivosConcursoInscrito();

        return "toDetalheConcursoInscrito";
    }

    private void carregarListaArquivosConcursoInscrito() {
        try {
            // Clearing first means a failed or empty notice load leaves no notices from the
            // previously opened contest.
            if (!EloListUtils.safeIsEmpty(this.listaArquivosConcursoInscrito)) {
                this.listaArquivosConcursoInscrito.clear();
            }
            // The lookup key is rebuilt from the contest's composite id: entity id, fiscal year
            // and contest number.
            ConcursoVO concursoVO = new ConcursoVO();
            concursoVO.setEntidade(inscritoconcurso.getConcurso().getId().getEntidade().getId());
            concursoVO.setExercicio(inscritoconcurso.getConcurso().getId().getExercicio());
            concursoVO.setConcurso(inscritoconcurso.getConcurso().getId().getConcurso());
            concursoVO = SpringContext.getBean(FacadeConcurso.class).carregarEditais(concursoVO);

            if (!EloListUtils.safeIsEmpty(concursoVO.getEditais())) {
                // Notices without a file path are dropped, since they have nothing to download.
                this.listaArquivosConcursoInscrito = concursoVO.getEditais().stream()
                        .filter(p -> !EloStringUtils.isEmpty(p.getPathArquivo())).collect(Collectors.toList());
            }
            if (!EloListUtils.safeIsEmpty(this.listaArquivosConcursoInscrito)) {
                // Sorted by date in descending order so the latest notice comes first.
                this.listaArquivosConcursoInscrito.sort(Comparator.comparing(ConcursoEditalVO::getData).reversed());
            }
        } catch (BaseException e) {
            ShowMessage.mostrarErro("msg", "Erro carregar os editais do concurso selecionado");
            logger.error("Erro carregar os editais do concurso selecionado", e);
        }

    }

    /**
     * Returns null on failure after showing an error; the download is named after the notice's
     * stored file path.
     */
    public StreamedContent downloadEditalArquivo(ConcursoEditalVO edital) {

        StreamedContent file = null;
        try {
            byte[] arquivo = SpringContext.getBean(FacadeConcursoInterno.class).downloadArquivo(edital);
            if (Objects.isNull(arquivo)) {
                throw new ValidacaoException(
                        String.format("Arquivo associado ao concurso %d/%d está inválido.", edital.getConcurso().getNumero(), edital.getConcurso().getExercicio()));
            }

            InputStream stream = new ByteArrayInputStream(arquivo);
            file = DefaultStreamedContent.builder()
                    .stream(() -> stream)
                    .name(edital.getPathArquivo()).build();
        } catch (BaseException e) {
            ShowMessage.mostrarErro("msg", "Erro no download do arquivo");
            logger.error(e.getMessage(), e);
        }

        return file;

    }

    /**
     * Before payment matters, for any situation other than INSCRITO, the contest situation is
     * described; for INSCRITO the text comes from the fee payment situation instead.
     */
    public String getDescricaoSituacaoConcursoInscrito(RhConcursoInscritosEntity inscritoConcurso) {
        if (!inscritoConcurso.getSituacao().equals(SituacaoConcursoEnum.INSCRITO.getSituacao())) {
            return SituacaoConcursoEnum.getDescricaoFromSituacao(inscritoConcurso.getSituacao());
        }
        return SituacaoPagamentoConcursoInscritoEnum.getDescricaoFromSituacao(inscritoConcurso.getPagTaxaConcursoInscrito().getSituacao());
    }

    public List<ConcursoInscritoVO> getListaConcurso() {
        return listaConcurso;
    }

    public RhConcursoInscritosEntity getInscritoconcurso() {
        return inscritoconcurso;
    }

    public List<ConcursoEditalVO> getListaArquivosConcursoInscrito() {
        return listaArquivosConcursoInscrito;
    }

    public RhPreCadastroInscritoConcursoEntity getUsuario() {
        return usuario;
    }

    public void setListaConcurso(List<ConcursoInscritoVO> listaConcurso) {
        this.listaConcurso = listaConcurso;
    }

    public void setInscritoconcurso(RhConcursoInscritosEntity inscritoconcurso) {
        this.inscritoconcurso = inscritoconcurso;
    }

    public void setListaArquivosConcursoInscrito(List<ConcursoEditalVO> listaArquivosConcursoInscrito) {
        this.listaArquivosConcursoInscrito = listaArquivosConcursoInscrito;
    }

    public void setUsuario(RhPreCadastroInscritoConcursoEntity usuario) {
        this.usuario = usuario;
    }

}
